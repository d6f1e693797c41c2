package coroutines.exception

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes an exception to every CoroutineExceptionHandler found by ServiceLoader,
 * then to the current thread's uncaught exception handler.
 */
object CoroutineExceptions {
    /**
     * Loaded once, when the object is first used. Handlers registered later are never seen.
     */
    private val handlers = ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
    ).iterator().asSequence().toList()

    fun handleException(context: CoroutineContext, e: Throwable) {
        handlers.forEach {
            // A handler that throws does not stop the rest. Its error goes to the thread's
            // handler, combined with the original exception.
            try {
                it.handleException(context, e)
            } catch (t: Throwable) {
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(
                    currentThread,
                    e.wrapHandlerException(t)
                )

            }
        }
        // This runs after every handler, including when none were found.
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
    }
}

/**
 * The exception reported when a handler itself throws while handling this one: it carries both.
 */
private fun Throwable.wrapHandlerException(thrown: Throwable): Throwable =
    RuntimeException("Exception while trying to handle coroutine exception", thrown).also { it.addSuppressed(this) }
