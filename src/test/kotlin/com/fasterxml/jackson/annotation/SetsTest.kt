/*
 * Checks the ordered-set helpers on V against a linked set. It also checks that the set from V.k
 * and a builder passed through V.a refuse additions, and that a fresh i maps to the shared i.b.
 */
package com.fasterxml.jackson.annotation

import kotlin.collections.builders.i
import org.junit.Assert.*
import org.junit.Test

class SetsTest {
  private val abc = linkedSetOf<Any?>("a", "b", "c")

  @Test
  fun setsKeepTheirOrderAndBuildersBuild() {
    assertEquals(listOf("a", "c"), V.g(abc, "b").toList())
    assertEquals(listOf("a", "b", "c", "d"), V.h(abc, sequenceOf("d", "a").asIterable()).toList())
    // Adding an element that is already present must leave the order a, b, c unchanged.
    assertEquals(listOf("a", "b", "c"), V.i(abc, "a").toList())
    assertThrows(UnsupportedOperationException::class.java) { (V.k(1) as MutableSet<Any?>).add(2) }
    val builder = i().apply { add("x") }
    assertSame(builder, V.a(builder))
    assertThrows(UnsupportedOperationException::class.java) { builder.add("y") }
    assertSame(i.b, V.a(i()))
  }
}
