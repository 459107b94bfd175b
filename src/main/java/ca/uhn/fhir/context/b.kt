package ca.uhn.fhir.context

import java.util.function.Function

/** Lambdas merged into one class; [a] picks which: 1 gives an element's string form. */
class b(private val a: Int) : Function<Any?, String> {
    override fun apply(t: Any?): String {
        return when (a) {
            1 -> t.toString()
            else -> throw IllegalArgumentException("no lambda $a")
        }
    }
}
