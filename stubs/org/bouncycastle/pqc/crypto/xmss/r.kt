// Stand-in for BouncyCastle's XMSS tree node under its shrunk name: height [a] and value [b].
package org.bouncycastle.pqc.crypto.xmss

class r(@JvmField val a: Int, @JvmField val b: ByteArray)
