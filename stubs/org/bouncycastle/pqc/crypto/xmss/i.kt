// Stand-in for BouncyCastle's XMSS L-tree address builder under its shrunk name; the constructor's
// Int is an unused marker. Fields as in j: layer c, tree b, e, f, g, keyAndMask d.
package org.bouncycastle.pqc.crypto.xmss

@Suppress("UNUSED_PARAMETER")
class i(marker: Int) {
    @JvmField var c: Int = 0
    @JvmField var b: Long = 0
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var d: Int = 0
}
