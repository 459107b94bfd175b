// Stand-in for BouncyCastle's XMSS hash-tree address (type 2) under its shrunk name: padding 0,
// tree height [e], tree index [f].
package org.bouncycastle.pqc.crypto.xmss

class h(builder: g) : m(builder.c, builder.b, 2, builder.d) {
    @JvmField
    val e: Int = builder.e

    @JvmField
    val f: Int = builder.f

    override fun words(): IntArray = intArrayOf(0, e, f)
}
