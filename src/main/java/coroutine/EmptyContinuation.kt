/*
 * A continuation with an empty context whose resumeWith discards every result, success or failure
 * alike.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<Any?>) {

    }
}
