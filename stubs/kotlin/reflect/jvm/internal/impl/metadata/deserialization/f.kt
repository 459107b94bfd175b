// Stand-in for kotlin-reflect's metadata NameResolver under its shrunk name: strings by index.
package kotlin.reflect.jvm.internal.impl.metadata.deserialization

class f(private val strings: List<String>) {
    fun getString(index: Int): String = strings[index]
}
