// Stand-in for kotlin-reflect's metadata Property message under its shrunk name, written small: the
// name's index in the name table, the return type (inline or by type-table index) and the
// extensions by field number.
package kotlin.reflect.jvm.internal.impl.metadata

class I(
    @JvmField val name: Int,
    @JvmField val returnTypeId: Int,
    @JvmField val returnType: T?,
    @JvmField val extensions: Map<Int, Any?>
)
