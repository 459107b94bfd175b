// Stand-in for BouncyCastle's XMSS address under its shrunk name (RFC 8391, 2.5): layer [a_2], tree
// address [b], a type, three type-specific words and keyAndMask [d].
package org.bouncycastle.pqc.crypto.xmss

import java.nio.ByteBuffer

abstract class m(
    @JvmField val a_2: Int,
    @JvmField val b: Long,
    private val type: Int,
    @JvmField val d: Int
) {
    protected abstract fun words(): IntArray

    /** The 32-byte big-endian encoding. */
    fun a(): ByteArray {
        val out = ByteBuffer.allocate(32).putInt(a_2).putLong(b).putInt(type)
        for (word in words()) out.putInt(word)
        return out.putInt(d).array()
    }
}
