// Stand-in for BouncyCastle's XMSS hash-tree address builder under its shrunk name. Fields as in h:
// layer c, tree b, e, f, keyAndMask d.
package org.bouncycastle.pqc.crypto.xmss

class g {
    @JvmField var c: Int = 0
    @JvmField var b: Long = 0
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var d: Int = 0
}
