package app.coroutines

import kotlin.coroutines.intrinsics.CoroutineSingletons

object CoroutineIntrinsics {

    @JvmStatic
    fun coroutineSuspended(): Any {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
