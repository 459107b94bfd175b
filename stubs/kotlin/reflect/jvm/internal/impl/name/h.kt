// Stand-in for kotlin-reflect's internal StandardClassIds under its shrunk name: the standard
// package names and the ClassId of kotlin.jvm.internal.CompanionObject.
package kotlin.reflect.jvm.internal.impl.name

object h {
    const val a_2 = "kotlin"
    const val b = "kotlin.reflect"
    const val c_2 = "kotlin.collections"
    val k = kotlin.reflect.jvm.internal.impl.name.b("kotlin.jvm.internal", e.e("CompanionObject"))
}
