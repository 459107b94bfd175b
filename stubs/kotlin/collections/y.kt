// Stand-in for the Kotlin stdlib's map capacity helper under its shrunk name.
package kotlin.collections

object y {
    /** The hash map capacity that holds [expectedSize] elements without a resize. */
    @JvmStatic
    fun j(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
