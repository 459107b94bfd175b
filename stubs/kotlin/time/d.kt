// Stand-in for a Kotlin stdlib internal under its shrunk name: the monotonic time source's origin.
package kotlin.time

object d {
    /** The System.nanoTime() reading that monotonic marks are measured from. */
    @JvmField
    val a: Long = System.nanoTime()
}
