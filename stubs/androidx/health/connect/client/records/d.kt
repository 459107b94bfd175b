// Alias file for kotlin-reflect's javaField and javaMethod under their shrunk names.
package androidx.health.connect.client.records

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

object d {
    /** The Java field backing [property], or null. */
    @JvmStatic
    fun e(property: KProperty<*>): Field? = property.javaField

    /** The Java method of [function] (e.g. a property's getter or setter), or null. */
    @JvmStatic
    fun f(function: KFunction<*>): Method? = function.javaMethod
}
