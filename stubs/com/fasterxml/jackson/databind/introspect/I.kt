// Stand-in for BouncyCastle's WOTS+ public key (shrunk into this name): its values [b].
package com.fasterxml.jackson.databind.introspect

class I(@JvmField val b: Array<ByteArray>)
