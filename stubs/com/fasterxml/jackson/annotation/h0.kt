// Stand-in for BouncyCastle's XMSS array copies (shrunk into this name).
package com.fasterxml.jackson.annotation

object h0 {
    /** A copy of [data]. */
    @JvmStatic
    fun c(data: ByteArray): ByteArray = data.copyOf()

    /** A deep copy of [data]. */
    @JvmStatic
    fun d(data: Array<ByteArray>): Array<ByteArray> = Array(data.size) { c(data[it]) }
}
