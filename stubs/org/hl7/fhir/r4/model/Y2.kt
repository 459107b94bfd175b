// Stand-in for two library helpers that a shrinker merged under this name: kotlin-reflect's
// protobuf extension read ([f]) and BouncyCastle's byte array copy ([a]).
package org.hl7.fhir.r4.model

import kotlin.reflect.jvm.internal.impl.metadata.I

object Y2 {
    /** The extension of [proto] under [key], or null when it is not set. */
    @JvmStatic
    fun f(proto: I, key: Int): Any? = proto.extensions[key]

    /** A copy of [data]. */
    @JvmStatic
    fun a(data: ByteArray): ByteArray = data.copyOf()
}
