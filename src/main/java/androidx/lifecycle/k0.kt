package androidx.lifecycle

/** A success callback's function: [invoke] hands the task's result to [function]. */
class k0(private val function: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(result: Any?) = function(result)
}
