// Stand-in for kotlin-reflect's MemberSignature under its shrunk name: a member's JVM signature.
package kotlin.reflect.jvm.internal.impl.load.kotlin

data class p(val signature: String)
