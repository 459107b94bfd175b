// Stand-in for BouncyCastle's XMSS keyed hash functions (shrunk into this name), RFC 8391 with
// SHA-256: a call is SHA-256(toByte(pad, 32) || key || input), pad 0 F, 1 H, 3 PRF. [b_2] is the key
// size n that callers check.
package androidx.core.provider

import java.security.MessageDigest

class j(@JvmField val b_2: Int) {
    /** The hash with padding [pad]. */
    fun D4(pad: Int, key: ByteArray, input: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        val padding = ByteArray(32)
        padding[31] = pad.toByte()
        digest.update(padding)
        digest.update(key)
        return digest.digest(input)
    }

    /** PRF of a 32-byte address under an n-byte key. */
    fun a(key: ByteArray, address: ByteArray): ByteArray {
        if (key.size != b_2) {
            throw IllegalArgumentException("wrong key length")
        }
        if (address.size != 32) {
            throw IllegalArgumentException("wrong address length")
        }
        return D4(3, key, address)
    }
}
