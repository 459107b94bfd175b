// Stand-in for a Kotlin stdlib unit conversion under its shrunk name.
package androidx.health.connect.client.records

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object z {
    /** Converts [value] from [from] to [to], saturating to Long.MIN_VALUE or Long.MAX_VALUE. */
    @JvmStatic
    fun a(value: Long, from: DurationUnit, to: DurationUnit): Long =
        to.toTimeUnit().convert(value, from.toTimeUnit())
}
