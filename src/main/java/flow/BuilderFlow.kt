package flow

import kotlinx.coroutines.flow.AbstractFlow

class BuilderFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    /**
     * Runs the builder block with the collector as receiver, once per collection.
     */
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
