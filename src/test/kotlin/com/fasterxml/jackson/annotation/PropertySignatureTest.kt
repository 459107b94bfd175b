/*
 * Checks the p value V.e returns for an I, the string table names and a two-entry table, across
 * field indices, member overrides and flags. sig builds every input, so each assertion changes one
 * argument and compares against a p built from a descriptor string.
 */
package com.fasterxml.jackson.annotation

import ca.uhn.fhir.parser.a
import kotlin.reflect.jvm.internal.impl.load.kotlin.p
import kotlin.reflect.jvm.internal.impl.metadata.*
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.f
import kotlin.reflect.jvm.internal.impl.metadata.jvm.e
import org.junit.Assert.*
import org.junit.Test

class PropertySignatureTest {
  private val names = f(listOf("count", "kotlin/Int", "total", "J", "getCount\$annotations", "()V"))
  private val table = a(Z(1, listOf(T(1, false, 1), T(1, false, 1)), 1))
  private val none = e.Member(0, 0, 0)

  /**
   * A negative field leaves the map empty. Otherwise key 100 holds an e made from field, f and a
   * fixed e.Member(3, 4, 5).
   */
  private fun sig(field: Int, f: e.Member = none, type: Int = 1, flags: Int = 0) =
    V.e(I(0, type, null, if (field < 0) mapOf() else mapOf(100 to e(field, f, e.Member(3, 4, 5)))), names, table, flags)

  @Test
  fun fieldSignatureFallsBackToNameAndTypeElseSyntheticMethod() {
    assertEquals(p("count#Ljava/lang/Integer;"), sig(3))
    assertEquals(p("count#I"), sig(1, type = 0))
    // The expected total#J is names[2] followed by names[3], the last two arguments of e.Member(3,
    // 2, 3).
    assertEquals(p("total#J"), sig(1, e.Member(3, 2, 3)))
    // The same field 3 as the first assertion gives getCount$annotations()V once flags is 8.
    assertEquals(p("getCount\$annotations()V"), sig(3, flags = 8))
  }

  @Test
  fun missingSignaturesGiveNull() {
    assertNull(sig(-1))
    // No field: the synthetic method is not tried while bit 8 is clear.
    assertNull(sig(2))
    assertNull(sig(1, flags = 8))
    // With field 3, flags 0x18 gives null where flags 8 gave the method signature.
    assertNull(sig(3, flags = 0x18))
  }
}
