// Stand-in for the Kotlin stdlib's combined coroutine context under its shrunk name: [element]
// with the context [left] before it, [element] last.
package kotlin.coroutines

class b(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext {

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
    element[key] ?: left[key]

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (element[key] != null) return left
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      newLeft === EmptyCoroutineContext -> element
      else -> b(element, newLeft)
    }
  }

  override fun toString(): String =
    "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
