// Stand-in for kotlin-reflect's JVM metadata extensions under their shrunk name: [d] is the
// property-signature extension, keyed by its field number.
package kotlin.reflect.jvm.internal.impl.metadata.jvm

object k {
    @JvmField
    val d: Int = 100
}
