/*
 * Declares a context element that wraps and releases continuations, and overrides get and minusKey
 * so it answers both to its companion Key and to polymorphic AbstractKey keys. For an AbstractKey,
 * a match needs isKeyOf on this element's key plus a non-null tryCast.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

public interface ContinuationInterceptor : Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns a wrapper around the given [continuation].
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases a continuation that was previously intercepted.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    @Suppress("UNCHECKED_CAST")
    public override fun <E : Element> get(key: CoroutineContext.Key<E>): E? =
        if (key is AbstractKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (if (key.isKeyOf(this.key)) key.tryCast(this) as? E else null)
        } else {
            // Identity check, so only the companion object itself matches.
            if (Key === key) this as E else null
        }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is AbstractKey<*, *>) {
            // A failing cast leaves the context unchanged even when the key matches.
            if (key.isKeyOf(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        } else {
            if (Key === key) EmptyCoroutineContext else this
        }
}
