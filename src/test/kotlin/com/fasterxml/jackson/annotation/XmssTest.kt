/*
 * Recomputes two hash results by hand with SHA-256 and compares them with V.f and V.j, then checks
 * how V.j rejects bad input. rand rebuilds one keyed hash with two bitmasks for a given address.
 * The expected root and parent are nested rand calls over the fixed pk arrays. seed, pk and tree
 * are shared fixtures, and wots combines 32-byte parameters with the seed.
 */
package com.fasterxml.jackson.annotation

import androidx.appcompat.view.f
import androidx.collection.h
import androidx.core.provider.j
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.bouncycastle.pqc.crypto.xmss.*
import org.junit.Assert.*
import org.junit.Test
import org.bouncycastle.pqc.crypto.xmss.h as HashTree
import org.bouncycastle.pqc.crypto.xmss.j as LTree

// Expected values follow RFC 8391 (SHA-256, n = 32) on their own.
class XmssTest {
  /**
   * Bytes 0, 7, 14 and so on, wrapping on toByte. Any fixed pattern works, because every
   * expectation is recomputed from it.
   */
  private val seed = ByteArray(32) { (it * 7).toByte() }
  private val wots = f(h(32, 3), j(32), seed)
  private val pk = Array(3) { k -> ByteArray(32) { (k * 31 + it).toByte() } }
  /**
   * c = 2 and b = 9L match the 2 and 9 that rand always writes first, so expectations differ only
   * in the later words.
   */
  private val tree = HashTree(g().apply { c = 2; b = 9L; e = 4; f = 1 })

  /**
   * The 31 zero bytes plus the pad byte form a 32-byte big-endian prefix for pad, placed before
   * key and message.
   */
  private fun sha(pad: Int, key: ByteArray, m: ByteArray) =
    MessageDigest.getInstance("SHA-256").digest(ByteArray(31) + pad.toByte() + key + m)

  // RAND_HASH with ADRS = layer 2, tree 9, [type], words [w], keyAndMask 0, 1, 2.
  private fun rand(l: ByteArray, r: ByteArray, type: Int, vararg w: Int): ByteArray {
    // Three hashes of one address that differ only in the last word: 0 for the key, 1 and 2 for
    // the bitmasks. The 32-byte buffer is filled exactly, since 4 + 8 + 4 + 3·4 + 4 = 32.
    val (key, bm0, bm1) = (0..2).map {
      val adrs = ByteBuffer.allocate(32).putInt(2).putLong(9L).putInt(type)
      sha(3, seed, adrs.putInt(w[0]).putInt(w[1]).putInt(w[2]).putInt(it).array())
    }
    // XORs v with a bitmask byte by byte. Both are 32 bytes here, and a shorter v would throw.
    val x = { v: ByteArray, bm: ByteArray -> ByteArray(32) { (v[it].toInt() xor bm[it].toInt()).toByte() } }
    return sha(1, key, x(l, bm0) + x(r, bm1))
  }

  @Test
  fun lTreeRootAndParentMatchTheRfc() {
    // c = 2 and b = 9L again match rand's fixed words. The expected root then uses type 1 with
    // words starting at 5.
    val address = LTree(i(0).apply { c = 2; b = 9L; e = 5; f = 3; g = 8; d = 2 })
    val root = V.f(wots, com.fasterxml.jackson.databind.introspect.I(pk), address)
    // One parent at height 0, the third leaf moved up, then the root at height 1.
    assertArrayEquals(rand(rand(pk[0], pk[1], 1, 5, 0, 0), pk[2], 1, 5, 1, 0), root.b)
    // Both nodes are built with 3, and the parent is expected to report 3 as well, hashed with
    // type 2 and words 0, 4, 1.
    val parent = V.j(wots, r(3, pk[0]), r(3, pk[1]), tree)
    assertEquals(3, parent.a)
    assertArrayEquals(rand(pk[0], pk[1], 2, 0, 4, 1), parent.b)
  }

  @Test
  fun parentRejectsBadNodesAndLengths() {
    val n = r(0, pk[0])
    val npe = NullPointerException::class.java
    assertThrows(npe) { V.j(wots, null, n, tree) }
    assertThrows(npe) { V.j(wots, n, null, tree) }
    // Nodes built with 0 and 1 disagree in their first value, which fails with
    // IllegalStateException rather than an argument error.
    assertThrows(IllegalStateException::class.java) { V.j(wots, n, r(1, pk[1]), tree) }
    val e = IllegalArgumentException::class.java
    // With 16-byte parameters and seed, the key length check fails. The next line keeps a 32-byte
    // seed and j but sets h to 16, and fails on the input length instead.
    assertEquals("wrong key length", assertThrows(e) { V.j(f(h(16, 3), j(16), ByteArray(16)), n, n, tree) }.message)
    assertEquals("wrong in length", assertThrows(e) { V.j(f(h(16, 3), j(32), seed), n, n, tree) }.message)
  }
}
