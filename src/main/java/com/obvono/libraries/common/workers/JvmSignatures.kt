/*
 * Converts a g.Member into a p from its name and descriptor.
 */
package com.obvono.libraries.common.workers

import kotlin.reflect.jvm.internal.impl.load.kotlin.p
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.g

object JvmSignatures {
    /** A field as `name#desc`, a method as `name+desc`. */
    fun toMemberSignature(signature: g.Member): p {
        // The when has no else branch, so it compiles only while these two are the only subtypes
        // of g.Member.
        return when (signature) {
            is g.Field -> p(signature.name + "#" + signature.desc)
            is g.Method -> p(signature.name + signature.desc)
        }
    }
}
