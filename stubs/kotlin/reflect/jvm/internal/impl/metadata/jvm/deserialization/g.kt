// Stand-in for kotlin-reflect's JVM signature reader (JvmProtoBufUtil) and its member signatures
// under a shrunk name, written small. It takes the app's type table type as the code passes it.
package kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization

import kotlin.reflect.jvm.internal.impl.metadata.I
import kotlin.reflect.jvm.internal.impl.metadata.T
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.f
import kotlin.reflect.jvm.internal.impl.metadata.jvm.e
import kotlin.reflect.jvm.internal.impl.metadata.jvm.k

object g {
    sealed class Member(@JvmField val name: String, @JvmField val desc: String)
    class Field(name: String, desc: String) : Member(name, desc)
    class Method(name: String, desc: String) : Member(name, desc)

    private val primitives = mapOf(
        "kotlin/Boolean" to "Z", "kotlin/Byte" to "B", "kotlin/Char" to "C", "kotlin/Short" to "S",
        "kotlin/Int" to "I", "kotlin/Long" to "J", "kotlin/Float" to "F", "kotlin/Double" to "D"
    )
    private val classes = mapOf("kotlin/Any" to "java/lang/Object", "kotlin/String" to "java/lang/String",
        "kotlin/Int" to "java/lang/Integer", "kotlin/Char" to "java/lang/Character")

    /**
     * The field signature of [proto], or null when its JVM signature has no field. The name falls back
     * to the property's name and the desc to the JVM type of its return type (from [typeTable] when
     * [useTypeTable]).
     */
    @JvmStatic
    fun b(proto: I, nameResolver: f, typeTable: ca.uhn.fhir.parser.a, useTypeTable: Boolean): Field? {
        val signature = proto.extensions[k.d] as e? ?: return null
        if ((signature.b_2 and 1) == 0) return null
        val field = signature.c_2
        val name = nameResolver.getString(if ((field.b and 1) == 1) field.c else proto.name)
        if ((field.b and 2) == 2) return Field(name, nameResolver.getString(field.d))
        val type: T = if (useTypeTable) typeTable.a(proto.returnTypeId) else proto.returnType!!
        val className = nameResolver.getString(type.className)
        val primitive = primitives[className]
        if (primitive != null && !type.nullable) return Field(name, primitive)
        val boxed = if (primitive != null) "java/lang/" + className.substring(7) else className
        return Field(name, "L" + (classes[className] ?: boxed) + ";")
    }
}
