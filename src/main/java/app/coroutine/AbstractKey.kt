package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

public abstract class AbstractKey<B : Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    /**
     * Nested derived keys collapse to the root base key, so every key in a chain shares one top
     * key.
     */
    private val topKey: Key<*> = if (baseKey is AbstractKey<*, *>) baseKey.topKey else baseKey

    /**
     * Checks that [key] is either this key itself or its "top key".
     */
    public fun isKeyOf(key: CoroutineContextElementKey) = key === this || topKey === key

    /**
     * Casts [element] to type [E] through [safeCast], or returns null.
     */
    public fun tryCast(element: Element): E? = safeCast(element)
}
