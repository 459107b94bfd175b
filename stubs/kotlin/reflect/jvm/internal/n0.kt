// Alias file for kotlin-reflect's KProperty under its shrunk name.
package kotlin.reflect.jvm.internal

import kotlin.reflect.KProperty

typealias n0 = KProperty<*>
