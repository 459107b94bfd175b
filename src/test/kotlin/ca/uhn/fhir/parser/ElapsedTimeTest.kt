package ca.uhn.fhir.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ElapsedTimeTest {
  private fun now() = System.nanoTime() - kotlin.time.d.a

  @Test
  fun elapsedSinceAMarkIsTheTimePassed() {
    val mark = now()
    Thread.sleep(20)
    val before = now() - mark
    val elapsed = e.a(mark)
    assertTrue("$elapsed", elapsed >= before && elapsed < before + 1_000_000_000L)
    // A mark in the future gives a negative elapsed time.
    assertTrue(e.a(now() + 60_000_000_000L) < -59_000_000_000L)
  }

  @Test
  fun infiniteMarksAndOverflowSaturate() {
    assertEquals(Long.MIN_VALUE, e.a(Long.MAX_VALUE))
    assertEquals(Long.MAX_VALUE, e.a(Long.MIN_VALUE))
    // now - (MIN + 1) overflows: split into milliseconds and the rest, the sum is still too long.
    assertEquals(Long.MAX_VALUE, e.a(Long.MIN_VALUE + 1))
  }
}
