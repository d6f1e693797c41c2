/*
 * A coroutine context element holding a throwable, found through its companion Key.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

class ErrorContext(private val exception: Throwable) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> = Key

    companion object Key : CoroutineContext.Key<ErrorContext>
}
