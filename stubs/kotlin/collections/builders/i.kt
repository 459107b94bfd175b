// Stand-in for the Kotlin stdlib's set builder under its shrunk name, written small: a set over a
// backing map [a] that b() makes read-only; [b] is the shared empty one.
package kotlin.collections.builders

class i(@JvmField val a: Backing = Backing()) : AbstractMutableSet<Any?>() {
    override val size: Int get() = a.j_2

    override fun add(element: Any?): Boolean {
        a.check()
        return a.map.put(element, true) == null
    }

    override fun iterator(): MutableIterator<Any?> {
        val keys = a.map.keys.iterator()
        return object : MutableIterator<Any?> {
            override fun hasNext() = keys.hasNext()
            override fun next() = keys.next()
            override fun remove() {
                a.check()
                keys.remove()
            }
        }
    }

    class Backing {
        internal val map = LinkedHashMap<Any?, Boolean>()
        private var readOnly = false

        val j_2: Int get() = map.size

        /** Builds: no change is allowed after this. */
        fun b() {
            readOnly = true
        }

        internal fun check() {
            if (readOnly) throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmField
        val b = i().also { it.a.b() }
    }
}
