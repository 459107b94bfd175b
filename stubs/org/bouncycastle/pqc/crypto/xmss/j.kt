// Stand-in for BouncyCastle's XMSS L-tree address (type 1) under its shrunk name: L-tree address
// [e], tree height [f], tree index [g].
package org.bouncycastle.pqc.crypto.xmss

class j(builder: i) : m(builder.c, builder.b, 1, builder.d) {
    @JvmField
    val e: Int = builder.e

    @JvmField
    val f: Int = builder.f

    @JvmField
    val g: Int = builder.g

    override fun words(): IntArray = intArrayOf(e, f, g)
}
