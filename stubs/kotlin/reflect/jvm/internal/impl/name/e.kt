// Stand-in for kotlin-reflect's internal Name under its shrunk name: an identifier such as "Int".
package kotlin.reflect.jvm.internal.impl.name

data class e(private val text: String) {
    fun c(): String = text

    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun e(text: String): e = kotlin.reflect.jvm.internal.impl.name.e(text)
    }
}
