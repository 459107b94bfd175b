// Stand-in for Kotlin stdlib Duration helpers under their shrunk names: a duration is a Long of
// nanoseconds, Long.MAX_VALUE and Long.MIN_VALUE being the positive and negative infinite ones.
package kotlin.time

object a {
    /** +infinite */
    const val b_2: Long = Long.MAX_VALUE

    /** -infinite */
    const val c_2: Long = Long.MIN_VALUE

    /** Negation: each infinite value becomes the other one. */
    @JvmStatic
    fun g(duration: Long): Long = when (duration) {
        b_2 -> c_2
        c_2 -> b_2
        else -> -duration
    }

    /** Sum, saturating to an infinite value on overflow. */
    @JvmStatic
    fun e(x: Long, y: Long): Long {
        val xInfinite = x == b_2 || x == c_2
        val yInfinite = y == b_2 || y == c_2
        if (xInfinite || yInfinite) {
            require(!xInfinite || !yInfinite || x == y) {
                "Summing infinite durations of different signs yields an undefined result."
            }
            return if (xInfinite) x else y
        }
        val sum = x + y
        if (((sum xor x) and (sum xor y)) < 0L) {
            return if (x < 0L) c_2 else b_2
        }
        return sum
    }
}
