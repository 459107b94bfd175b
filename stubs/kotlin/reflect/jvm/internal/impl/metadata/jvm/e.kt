// Stand-in for kotlin-reflect's JvmPropertySignature message under its shrunk name, written small:
// has-bits [b_2] (1 field, 2 synthetic method), the field [c_2] and the synthetic method [d_2].
package kotlin.reflect.jvm.internal.impl.metadata.jvm

class e(@JvmField val b_2: Int, @JvmField val c_2: Member, @JvmField val d_2: Member) {
    /** A field or method signature: has-bits [b] (1 name, 2 desc), name index [c], desc index [d]. */
    class Member(@JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
}
