/*
 * Measures the time since a monotonic nanosecond mark and returns it as a Long-encoded duration
 * built with kotlin.time helpers. A mark at either extreme gives an infinite result with the
 * mark's sign. When nanos - mark overflows, the difference is rebuilt from separate millisecond
 * and remainder parts.
 */
package ca.uhn.fhir.parser

import androidx.health.connect.client.records.y
import androidx.health.connect.client.records.z
import kotlin.time.DurationUnit

abstract class e : Comparable<Any?> {

    companion object {
        /**
         * Returns the time elapsed between the monotonic reading [mark] and now,
         * saturating to an infinite value instead of overflowing.
         */
        @JvmStatic
        fun a(mark: Long): Long {
            val nanos = System.nanoTime() - kotlin.time.d.a
            val unit = DurationUnit.NANOSECONDS
            // True only for Long.MAX_VALUE and Long.MIN_VALUE: for MIN_VALUE, subtracting 1 wraps
            // to MAX_VALUE.
            if (((mark - 1L) or 1L) == Long.MAX_VALUE) {
                // The mark itself is infinite.
                return kotlin.time.a.g(if (mark < 0L) kotlin.time.a.c_2 else kotlin.time.a.b_2)
            }

            val diff = nanos - mark

            // The test is true only when nanos and mark differ in sign and diff's sign differs
            // from nanos.
            if (((diff xor nanos) and (diff xor mark).inv()) < 0L) {
                // The subtraction overflowed.
                val millis = DurationUnit.MILLISECONDS
                if (unit < millis) {
                    val unitsInMilli = z.a(1L, millis, unit)
                    // Dividing both readings by units per millisecond and taking the remainders
                    // separately keeps each part in range; the two durations are then added.
                    val diffMs = nanos / unitsInMilli - mark / unitsInMilli
                    val diffInNanos = nanos % unitsInMilli - mark % unitsInMilli
                    return kotlin.time.a.e(y.m(diffMs, millis), y.m(diffInNanos, unit))
                }
                return kotlin.time.a.g(if (diff < 0L) kotlin.time.a.c_2 else kotlin.time.a.b_2)
            }

            return y.m(diff, unit)
        }
    }
}
