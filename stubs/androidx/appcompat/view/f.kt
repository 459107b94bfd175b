// Stand-in for BouncyCastle's WOTS+ (shrunk into this name), written small: parameters [b_2],
// keyed hash functions [c] and public seed [e_2].
package androidx.appcompat.view

class f(
    @JvmField val b_2: androidx.collection.h,
    @JvmField val c: androidx.core.provider.j,
    @JvmField val e_2: ByteArray
)
