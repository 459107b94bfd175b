/*
 * Gathers static helpers that share no state: set copies that drop, add or merge elements, lookups
 * of a child view by id and of the platform emoji consistency set, and a reader of property
 * signatures from Kotlin metadata. The largest pair builds a hash tree: f turns the leaves into
 * height-0 nodes and merges them pairwise level by level, calling j for each parent with an
 * address that records the level and the node's index. j derives a key and two bitmasks by hashing
 * the seed with three address variants, masks both children and hashes them into the parent.
 */
package com.fasterxml.jackson.annotation

import android.view.View
import android.view.ViewGroup
import com.obvono.libraries.common.workers.JvmSignatures
import java.util.Collections
import org.hl7.fhir.r4.model.Y2

abstract class V {

    companion object {

        /** Returns [builder] when its backing map holds entries, otherwise the shared empty instance. */
        @JvmStatic
        fun a(builder: kotlin.collections.builders.i): kotlin.collections.builders.i {
            val backing = builder.a
            backing.b()
            // A builder with no entries is replaced by the shared instance, so callers may get
            // back a different object than they passed.
            if (backing.j_2 > 0) {
                return builder
            }
            return kotlin.collections.builders.i.b
        }

        /** Looks for a view with [viewId] below each direct child of [v]. */
        @JvmStatic
        fun b(viewId: Int, v: View?): View? {
            // Anything that is not a ViewGroup, including null, yields null; the parent itself is
            // never matched, only each child and what findViewById finds beneath it, in child
            // order.
            if (v is ViewGroup) {
                val childCount = v.childCount
                var res: View?
                var c = 0
                while (c < childCount) {
                    val child = v.getChildAt(c)
                    res = child.findViewById<View>(viewId)
                    if (res != null) return res
                    c++
                }
            }
            return null
        }

        /** Reads the platform emoji consistency set; empty when unavailable or holding anything but int arrays. */
        @JvmStatic
        fun c(): Set<*> {
            return try {
                // The class and method are looked up by reflection, so the call still returns
                // where they are absent; a null result means no set.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                for (o in set) {
                    // A single element of another type makes the whole result empty rather than
                    // being filtered out.
                    if (o !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                set
            } catch (ignore: Throwable) {
                Collections.EMPTY_SET
            }
        }

        /**
         * Reads the property's JVM signature extension from proto and returns null when it is
         * absent. With synthesizedString set, the getter found by g.b becomes a member signature,
         * and a null getter ends in null without trying the other branch. Otherwise, when
         * ignoreSyntheticMethodNames is set and bit 2 of the signature flags is on, the synthetic
         * method's name and descriptor strings are joined into the result.
         */
        @JvmStatic
        fun d(
            proto: kotlin.reflect.jvm.internal.impl.metadata.I,
            nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.f,
            typeTable: ca.uhn.fhir.parser.a,
            synthesizedString: Boolean,
            ignoreSyntheticMethodNames: Boolean,
            useTypeTable: Boolean
        ): kotlin.reflect.jvm.internal.impl.load.kotlin.p? {
            val propertySignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.k.d
            val signature = Y2.f(proto, propertySignature) as kotlin.reflect.jvm.internal.impl.metadata.jvm.e?
            if (signature != null) {
                if (synthesizedString) {
                    val getter = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.g.b(
                        proto, nameResolver, typeTable, useTypeTable
                    )
                    if (getter != null) {
                        return JvmSignatures.toMemberSignature(getter)
                    }
                } else if (ignoreSyntheticMethodNames && (signature.b_2 and 2) == 2) {
                    val syntheticMethod = signature.d_2
                    val name = nameResolver.getString(syntheticMethod.c)
                    val desc = nameResolver.getString(syntheticMethod.d)
                    return kotlin.reflect.jvm.internal.impl.load.kotlin.p(name + desc)
                }
            }
            return null
        }

        /** Calls [d]; bit 8 of [flags] turns off the first lookup and bit 16 the second. */
        @JvmStatic
        fun e(
            proto: kotlin.reflect.jvm.internal.impl.metadata.I,
            nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.f,
            typeTable: ca.uhn.fhir.parser.a,
            flags: Int
        ): kotlin.reflect.jvm.internal.impl.load.kotlin.p? {
            // Example: flags 8 gives synthesizedString false and ignoreSyntheticMethodNames true,
            // so only the synthetic-method branch can answer; flags 0x18 makes both false and the
            // result is always null. The type table is always used.
            return d(proto, nameResolver, typeTable, (flags and 8) == 0, (flags and 0x10) == 0, true)
        }

        /** Hashes the leaves pairwise, level by level, and returns the root node. */
        @JvmStatic
        fun f(
            hasher: androidx.appcompat.view.f,
            leaves: com.fasterxml.jackson.databind.introspect.I,
            address: org.bouncycastle.pqc.crypto.xmss.j
        ): org.bouncycastle.pqc.crypto.xmss.r {
            // maxIndex is the number of nodes still live at the current level; indexing up to
            // maxIndex - 1 needs at least that many leaf values.
            var maxIndex = hasher.b_2.c

            val leafValues = h0.d(leaves.b)
            // Every leaf starts at height 0, and this array is overwritten in place as parents are
            // computed.
            val currentNodes = Array(leafValues.size) { org.bouncycastle.pqc.crypto.xmss.r(0, leafValues[it]) }

            // The level address copies the given address but restarts field f, which counts
            // levels, at 0.
            val startBuilder = org.bouncycastle.pqc.crypto.xmss.i(0)
            startBuilder.c = address.a_2
            startBuilder.b = address.b
            startBuilder.e = address.e
            startBuilder.f = 0
            startBuilder.g = address.g
            startBuilder.d = address.d
            var currentLevel = org.bouncycastle.pqc.crypto.xmss.j(startBuilder)

            while (maxIndex > 1) {
                // Integer division already rounds down, so floor leaves the value unchanged.
                // Example with 5 nodes: parents come from indexes 0-1 and 2-3 and index 4 moves
                // up; then 3 nodes give 1 parent plus a carried node; then 2 give the root and the
                // loop stops at 1.
                val numberOfParents = Math.floor((maxIndex / 2).toDouble()).toInt()
                for (i in 0 until numberOfParents) {
                    val builder = org.bouncycastle.pqc.crypto.xmss.i(0)
                    builder.c = currentLevel.a_2
                    builder.b = currentLevel.b
                    builder.e = currentLevel.e
                    builder.f = currentLevel.f
                    // Each parent gets its index within the level in field g, so every call to j
                    // sees a distinct address.
                    builder.g = i
                    builder.d = currentLevel.d
                    currentLevel = org.bouncycastle.pqc.crypto.xmss.j(builder)
                    val childIndex = i * 2
                    // Writing slot i while reading 2i and 2i+1 never overwrites a node not yet
                    // read, because i is never larger than 2i.
                    currentNodes[i] = j(hasher, currentNodes[childIndex], currentNodes[childIndex + 1], currentLevel)
                }

                // If the count is odd, the last node at the current level is moved up to the next level.
                if (maxIndex % 2 == 1) {
                    currentNodes[numberOfParents] = currentNodes[maxIndex - 1]
                }

                // The next level holds the parents plus any carried node, hence rounding up; field
                // f rises by one for that level.
                maxIndex = Math.ceil(maxIndex / 2.0).toInt()
                val nextLevel = org.bouncycastle.pqc.crypto.xmss.i(0)
                nextLevel.c = currentLevel.a_2
                nextLevel.b = currentLevel.b
                nextLevel.e = currentLevel.e
                nextLevel.f = currentLevel.f + 1
                nextLevel.g = currentLevel.g
                nextLevel.d = currentLevel.d
                currentLevel = org.bouncycastle.pqc.crypto.xmss.j(nextLevel)
            }
            // If maxIndex starts at 1 or less, the loop is skipped and the first leaf is returned
            // as the root.
            return currentNodes[0]
        }

        /** Copies [set] without the first element equal to [element]. */
        @JvmStatic
        fun g(set: Set<*>, element: Any?): LinkedHashSet<Any?> {
            val result = LinkedHashSet<Any?>(kotlin.collections.y.j(set.size))
            var removed = false
            for (item in set) {
                var keep = true
                // The removed flag limits removal to one match; when nothing matches, the result
                // is an insertion-ordered copy of set.
                if (!removed && item == element) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun h(set: Set<*>, elements: Iterable<*>): LinkedHashSet<Any?> {
            // A plain Iterable has no known size, so capacity is estimated as twice set.size. For
            // example, 3 plus a list of 4 gives 7, while a sequence gives 6; duplicates only make
            // the set smaller.
            val elementCount: Int? = if (elements is Collection<*>) elements.size else null
            val capacity = if (elementCount != null) set.size + elementCount else set.size * 2
            val values = LinkedHashSet<Any?>(kotlin.collections.y.j(capacity))
            values.addAll(set)
            // Elements of set come first, so the result keeps set's order followed by new elements
            // in iteration order.
            values.addAll(elements)
            return values
        }

        @JvmStatic
        fun i(set: Set<*>, element: Any?): LinkedHashSet<Any?> {
            val result = LinkedHashSet<Any?>(kotlin.collections.y.j(set.size + 1))
            result.addAll(set)
            // An element already present leaves both its position and the size unchanged.
            result.add(element)
            return result
        }

        /** Combines two nodes of equal height into their parent, masking each with a derived bitmask. */
        @JvmStatic
        fun j(
            hasher: androidx.appcompat.view.f,
            left: org.bouncycastle.pqc.crypto.xmss.r?,
            right: org.bouncycastle.pqc.crypto.xmss.r?,
            addressedHashTree: org.bouncycastle.pqc.crypto.xmss.m
        ): org.bouncycastle.pqc.crypto.xmss.r {
            // Both children must be present and of equal height; a violation throws before any
            // hashing.
            if (left == null) {
                throw NullPointerException("left == null")
            }
            val height = left.a
            if (right == null) {
                throw NullPointerException("right == null")
            }
            if (height != right.a) {
                throw IllegalStateException("height of both nodes must be equal")
            }
            val publicSeed = hasher.e_2
            val hashFunctions = hasher.c
            val seed = Y2.a(publicSeed)

            var currentAddress = addressedHashTree
            // Only the address kinds j and h are rebuilt, with field d set to 0, 1 and 2 for the
            // key, left mask and right mask in turn; any other address is hashed unchanged all
            // three times.
            if (currentAddress is org.bouncycastle.pqc.crypto.xmss.j) {
                val builder = org.bouncycastle.pqc.crypto.xmss.i(0)
                builder.c = currentAddress.a_2
                builder.b = currentAddress.b
                builder.e = currentAddress.e
                builder.f = currentAddress.f
                builder.g = currentAddress.g
                builder.d = 0
                currentAddress = org.bouncycastle.pqc.crypto.xmss.j(builder)
            } else if (currentAddress is org.bouncycastle.pqc.crypto.xmss.h) {
                val builder = org.bouncycastle.pqc.crypto.xmss.g()
                builder.c = currentAddress.a_2
                builder.b = currentAddress.b
                builder.e = currentAddress.e
                builder.f = currentAddress.f
                builder.d = 0
                currentAddress = org.bouncycastle.pqc.crypto.xmss.h(builder)
            }
            val keyLeft = hashFunctions.a(seed, currentAddress.a())

            if (currentAddress is org.bouncycastle.pqc.crypto.xmss.j) {
                val builder = org.bouncycastle.pqc.crypto.xmss.i(0)
                builder.c = currentAddress.a_2
                builder.b = currentAddress.b
                builder.e = currentAddress.e
                builder.f = currentAddress.f
                builder.g = currentAddress.g
                builder.d = 1
                currentAddress = org.bouncycastle.pqc.crypto.xmss.j(builder)
            } else if (currentAddress is org.bouncycastle.pqc.crypto.xmss.h) {
                val builder = org.bouncycastle.pqc.crypto.xmss.g()
                builder.c = currentAddress.a_2
                builder.b = currentAddress.b
                builder.e = currentAddress.e
                builder.f = currentAddress.f
                builder.d = 1
                currentAddress = org.bouncycastle.pqc.crypto.xmss.h(builder)
            }
            val bmLeft = hashFunctions.a(seed, currentAddress.a())

            if (currentAddress is org.bouncycastle.pqc.crypto.xmss.j) {
                val builder = org.bouncycastle.pqc.crypto.xmss.i(0)
                builder.c = currentAddress.a_2
                builder.b = currentAddress.b
                builder.e = currentAddress.e
                builder.f = currentAddress.f
                builder.g = currentAddress.g
                builder.d = 2
                currentAddress = org.bouncycastle.pqc.crypto.xmss.j(builder)
            } else if (currentAddress is org.bouncycastle.pqc.crypto.xmss.h) {
                val builder = org.bouncycastle.pqc.crypto.xmss.g()
                builder.c = currentAddress.a_2
                builder.b = currentAddress.b
                builder.e = currentAddress.e
                builder.f = currentAddress.f
                builder.d = 2
                currentAddress = org.bouncycastle.pqc.crypto.xmss.h(builder)
            }
            val bmRight = hashFunctions.a(seed, currentAddress.a())

            // tmp holds 2n bytes: the left child's value XOR the left mask, then the right child's
            // value XOR the right mask; for n = 32 that is 64 bytes.
            val n = hasher.b_2.a
            val length = n * 2
            val tmp = ByteArray(length)
            for (i in 0..<n) {
                tmp[i] = (h0.c(left.b)[i].toInt() xor bmLeft[i].toInt()).toByte()
            }
            for (i in 0..<n) {
                tmp[i + n] = (h0.c(right.b)[i].toInt() xor bmRight[i].toInt()).toByte()
            }

            val keySize = hashFunctions.b_2
            // Together these checks require the key to be keySize bytes long and n to equal
            // keySize; with n = 32 and keySize = 32 both pass.
            if (keyLeft.size != keySize) {
                throw IllegalArgumentException("wrong key length")
            }
            if (length != keySize * 2) {
                throw IllegalArgumentException("wrong in length")
            }
            val hash = hashFunctions.D4(1, keyLeft, tmp)
            // The parent is given the children's height, not one more.
            return org.bouncycastle.pqc.crypto.xmss.r(height, hash)
        }

        @JvmStatic
        fun k(element: Any?): Set<Any?> {
            // The returned set is immutable and holds exactly one element, which may be null.
            return Collections.singleton(element)
        }
    }
}
