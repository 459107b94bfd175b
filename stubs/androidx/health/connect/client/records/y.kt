// Stand-in for a Kotlin stdlib Duration factory under its shrunk name (see kotlin.time.a).
package androidx.health.connect.client.records

import kotlin.time.DurationUnit

object y {
    /** [value] in [unit] as a duration in nanoseconds, saturating to +-infinite. */
    @JvmStatic
    fun m(value: Long, unit: DurationUnit): Long = z.a(value, unit, DurationUnit.NANOSECONDS)
}
