/*
 * Calls DefinitionDispatcher(index) as a two-argument function of an accumulator and an element,
 * the way a fold over coroutine context elements would. It checks the steps at indices 24 to 28
 * and 99. Named and Id supply two distinct keys with readable toString. Interceptor uses the
 * ContinuationInterceptor key, so its position in a combined context can be checked.
 */
package com.obvono.libraries.healthconnect.di

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FoldStepsTest {
  /**
   * Keyed element whose toString is its name, so joined output reads a, b.
   */
  private class Named(val name: String) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<Named>
    override fun toString() = name
  }

  private class Id(val id: Int) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<Id>
    override fun toString() = "id$id"
  }

  /**
   * Returns every continuation unchanged; only its key matters here.
   */
  private object Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    override fun toString() = "interceptor"
  }

  private fun step(index: Int, acc: Any?, element: Any?) = DefinitionDispatcher(index)(acc, element)

  @Test
  fun joinsElementsWithCommas() {
    // Starting from an empty string, the first step gives a and the second appends ", b".
    assertEquals("a, b", step(24, step(24, "", Named("a")), Named("b")))
  }

  @Test
  fun addingAnElementReplacesItsKeyAndKeepsTheInterceptorLast() {
    val a = Named("a")
    // A context holding only the same key is replaced entirely, so the result is the new element
    // itself.
    assertSame(a, step(25, Named("old"), a))
    val withInterceptor = step(25, Interceptor + Id(1), a) as CoroutineContext
    // Id stays, a is added, and the interceptor moves to the end.
    assertEquals("[id1, a, interceptor]", withInterceptor.toString())
    assertEquals("[a, interceptor]", step(25, Interceptor, a).toString())
    // Without an interceptor, the old Named is replaced by a, which goes last after id1.
    assertEquals("[id1, a]", step(25, Id(1) + Named("old"), a).toString())
    // The combined context answers lookups and removals like the standard one.
    assertSame(a, withInterceptor[Named])
    assertEquals("[id1, interceptor]", withInterceptor.minusKey(Named).toString())
  }

  @Test
  fun pairsKeepsTheFlagAndPlus() {
    // Step 26 pairs accumulator and element, keeping a null accumulator as null.
    assertEquals(Pair(null, 2), step(26, null, 2))
    // Step 27 returns the true accumulator unchanged for a context element.
    assertEquals(true, step(27, true, Named("x")))
    assertEquals("[id1, a]", step(28, Id(1), Named("a")).toString())
    // Index 99 gives the same combined context as index 28.
    assertEquals("[id1, a]", step(99, Id(1), Named("a")).toString())
  }
}
