/*
 * Holds shared executors, created once when the object is first used: a single-thread executor, a
 * three-thread pool, and a main-thread executor.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // 额外创建一个单线程执行器，结果未被保留
        Executors.newSingleThreadExecutor()
    }

    val fixedExecutor: ExecutorService = Executors.newFixedThreadPool(3)

    class MainThreadExecutor: Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Commands run later on the main Looper, even when posted from the main thread.
            handler.post(command)
        }

    }
    val mainExecutor = MainThreadExecutor()
}
