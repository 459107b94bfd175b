// Stand-in for kotlin-reflect's metadata TypeTable message under its shrunk name: has-bits [b]
// (1: first-nullable index set), the types [c] and the first nullable index [d].
package kotlin.reflect.jvm.internal.impl.metadata

class Z(@JvmField val b: Int, @JvmField val c: List<T>, @JvmField val d: Int)
