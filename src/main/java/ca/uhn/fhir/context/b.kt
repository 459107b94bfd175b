package ca.uhn.fhir.context

import java.util.function.Function

/** Lambdas merged into one class; [type] picks which: 1 gives an element's string form. */
class b(private val type: Int) : Function<Any?, String> {
    override fun apply(t: Any?): String {
        return when (type) {
            1 -> t.toString()
            else -> throw IllegalArgumentException("no lambda $type")
        }
    }
}
