// Stand-in for kotlin-reflect's metadata Type message under its shrunk name, written small: has-bits
// (1 class name, 2 nullable), the nullable flag and the class name's index in the name table.
package kotlin.reflect.jvm.internal.impl.metadata

class T(@JvmField val flags: Int, @JvmField val nullable: Boolean, @JvmField val className: Int) {
    /** A type is complete once its class name is set. */
    fun isInitialized(): Boolean = (flags and 1) == 1

    /** Builder started from a type; [f] builds. */
    class Builder(type: T) {
        @JvmField
        var d: Int = type.flags

        @JvmField
        var f: Boolean = type.nullable

        private val className = type.className

        fun f(): T = T(d, f, className)
    }

    companion object {
        /** A builder holding [type]'s fields. */
        @JvmStatic
        fun o(type: T): Builder = Builder(type)
    }
}
