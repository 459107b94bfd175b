/*
 * Checks a built from a Z or a plain list of three T values. It asserts which entries come back as
 * the same objects, which come back with nullable set, and the code H carries on bad input. The
 * second test fills the list behind an empty a and checks its dotted string.
 */
package ca.uhn.fhir.parser

import androidx.fragment.app.H
import kotlin.reflect.jvm.internal.impl.metadata.T
import kotlin.reflect.jvm.internal.impl.metadata.Z
import org.junit.Assert.*
import org.junit.Test

class TypeTableTest {
  /**
   * The three values differ only in their last argument, so index 0 can be checked by identity and
   * indices 1 and 2 by their nullable flag.
   */
  private val types = listOf(T(1, false, 0), T(1, false, 1), T(1, false, 2))

  @Test
  fun typesFromTheFirstNullableOnAreRebuiltNullable() {
    val table = a(Z(1, types, 1))
    assertSame(types[0], table.a(0))
    assertEquals(listOf(false, true, true), table.b.map { (it as T).nullable })
    // The try expression yields 0 when nothing is thrown, so a missing H fails against 7 instead
    // of passing.
    assertEquals(7, try { a(Z(1, listOf(T(0, false, 0)), 0)); 0 } catch (e: H) { e.a })
    // Without bit 1 the index is ignored; a list is kept as given.
    assertSame(types, a(Z(0, types, 0)).b)
    assertSame(types, a(types).b)
  }

  @Test
  fun emptyModeJoinsItsElementsWithDots() {
    val path = a()
    assertEquals("", path.toString())
    @Suppress("UNCHECKED_CAST")
    (path.b as MutableList<Any?>).addAll(listOf("kotlin", 1, null))
    assertEquals("kotlin.1.null", path.toString())
  }
}
