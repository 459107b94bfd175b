// Stand-in for BouncyCastle's WOTS+ parameters (shrunk into this name): n [a] bytes per value and
// len [c] chains (67 for n = 32, w = 16).
package androidx.collection

class h(@JvmField val a: Int, @JvmField val c: Int)
