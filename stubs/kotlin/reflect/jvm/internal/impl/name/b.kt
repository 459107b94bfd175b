// Stand-in for kotlin-reflect's internal ClassId under its shrunk name: a package (FqName, here the
// dotted String a_2) and a short name (f()). Prints as "kotlin/jvm/internal/IntCompanionObject".
package kotlin.reflect.jvm.internal.impl.name

data class b(val a_2: String, private val name: e) {
    fun f(): e = name

    override fun toString(): String = "${a_2.replace('.', '/')}/$name"
}
