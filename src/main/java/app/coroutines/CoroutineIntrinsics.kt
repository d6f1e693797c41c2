/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker through a static method that Java code can call.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineIntrinsics {

    @JvmStatic
    fun coroutineSuspended(): Any {
        return COROUTINE_SUSPENDED
    }
}
