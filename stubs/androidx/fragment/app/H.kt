// Stand-in for the protobuf runtime's uninitialized-message exception (shrunk into this name);
// [a] is the shrunk code's reason number.
package androidx.fragment.app

class H(@JvmField val a: Int) : RuntimeException("Message was missing required fields ($a)")
