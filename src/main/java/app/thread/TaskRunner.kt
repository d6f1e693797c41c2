/*
 * Thin wrapper over kotlin.concurrent.thread; the default priority of -1 is not positive, so the
 * thread keeps its inherited priority.
 */
package app.thread

import kotlin.concurrent.thread

object TaskRunner {
    fun createThread(
        start: Boolean = true,
        isDaemon: Boolean = false,
        contextClassLoader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
    ): Thread = thread(
        start = start,
        isDaemon = isDaemon,
        contextClassLoader = contextClassLoader,
        name = name,
        priority = priority,
        block = block
    )
}
