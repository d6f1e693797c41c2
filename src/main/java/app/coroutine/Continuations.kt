package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/**
 * Creates a coroutine with result type [T], intercepts it and starts it with [completion].
 */
public fun <T> (suspend () -> T).startCoroutineUnintercepted(completion: Continuation<T>): Unit {
        // intercepted() lets an interceptor in the completion's context choose where the body
        // first runs; resume(Unit) starts it.
        createCoroutineUnintercepted(completion).intercepted().resume(Unit)
}

/**
 * Creates a coroutine with receiver type [R] and result type [T], intercepts it and starts it with [completion].
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(receiver: R, completion: Continuation<T>): Unit =
createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
