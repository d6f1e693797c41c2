/*
 * Base for context elements whose key is passed in, plus an alias for any context key type.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

internal typealias CoroutineContextElementKey = CoroutineContext.Key<*>

public abstract class AbstractElement(
    override val key: CoroutineContextElementKey
) : Element
