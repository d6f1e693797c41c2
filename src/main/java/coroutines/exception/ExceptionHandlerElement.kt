/*
 * Defines a coroutine context element that carries no data and is found through its companion Key.
 */
package coroutines.exception

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandlerElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ExceptionHandlerElement>
}
