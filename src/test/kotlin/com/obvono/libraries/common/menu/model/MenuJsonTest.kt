/*
 * Parses menu JSON with a Moshi instance built without extra adapters and compares the results
 * with constructed values. Unknown keys such as x, extra and other are skipped, and absent
 * optional keys take defaults. An explicit null for a non-null property, or a missing menu, fails
 * with JsonDataException.
 */
package com.obvono.libraries.common.menu.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MenuJsonTest {
  private val moshi = Moshi.Builder().build()
  private val sections = moshi.adapter(MenuSection::class.java)
  private val data = moshi.adapter(Menu.Data::class.java)

  @Test
  fun parsesSectionsWithAllOrSomeKeys() {
    val full = sections.fromJson("""{"title":"Main","type":"list","hideTitle":true,"fixToBottom":true,"x":[1],
      "items":[{"title":"Home","url":"/home","icon":"h"}]}""")
    // The expected section passes title, type, both flags and the items positionally. The unknown
    // x array is skipped on the way.
    assertEquals(MenuSection("Main", "list", true, true, listOf(MenuItem("Home", "/home"))), full)
    // Absent keys take their declared defaults through the defaults constructor.
    assertEquals(MenuSection("Help", null), sections.fromJson("""{"title":"Help","extra":{"a":1}}"""))
  }

  @Test
  fun rejectsNullFlagsAndItems() {
    // An explicit null fails here even though absent keys are accepted in the test above.
    assertThrows(JsonDataException::class.java) { sections.fromJson("""{"hideTitle":null}""") }
    assertThrows(JsonDataException::class.java) { sections.fromJson("""{"items":null}""") }
  }

  @Test
  fun parsesMenuDataAndRejectsMissingOrNullMenu() {
    // other is ignored, and menu is the only value the expected Data carries.
    assertEquals(Menu.Data("m1"), data.fromJson("""{"other":2,"menu":"m1"}"""))
    // menu has no default, so leaving it out fails just like an explicit null.
    assertThrows(JsonDataException::class.java) { data.fromJson("""{"other":2}""") }
    assertThrows(JsonDataException::class.java) { data.fromJson("""{"menu":null}""") }
  }
}
