package ca.uhn.fhir.parser

import androidx.fragment.app.H
import java.util.ArrayList
import java.util.stream.Collectors
import kotlin.reflect.jvm.internal.impl.metadata.T
import kotlin.reflect.jvm.internal.impl.metadata.Z

class a {
    /** 0 when built empty, 1 when built from a list, 2 when built from a type table; only 0 changes [toString]. */
    @JvmField
    var a: Int

    @JvmField
    val b: List<Any?>

    constructor(typeTable: Z) {
        a = 2
        var types: List<Any?> = typeTable.c
        // Bit 1 of the table's flags says whether d holds a first-nullable index; when it is
        // clear, the types are kept exactly as given.
        if ((typeTable.b and 1) == 1) {
            val firstNullable = typeTable.d
            // Every type from the first nullable index on is rebuilt with its nullable flag set.
            types = types.mapIndexed { i, item ->
                var type = item as T
                if (i >= firstNullable) {
                    val builder = T.o(type)
                    builder.d = builder.d or 2
                    builder.f = true
                    type = builder.f()
                    // A rebuilt type that fails its initialization check stops construction with
                    // H(7), so b never holds a partial list.
                    if (!type.isInitialized()) {
                        throw H(7)
                    }
                }
                type
            }
        }
        b = types
    }

    fun a(index: Int): T {
        return b[index] as T
    }

    override fun toString(): String {
        return when (a) {
            // Joins the mapped elements with "."; an empty list gives an empty string.
            0 -> b.stream().map(ca.uhn.fhir.context.b(1)).collect(Collectors.joining("."))
            else -> super.toString()
        }
    }

    constructor(types: List<Any?>) {
        a = 1
        b = types
    }

    constructor() {
        a = 0
        b = ArrayList<Any?>(10)
    }
}
