// Stand-in for a shrunk string helper of the app's libraries: joins three strings.
package androidx.activity

object s {
    @JvmStatic
    fun z(a: String, b: String, c: String): String = a + b + c
}
