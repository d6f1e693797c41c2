/*
 * A Flow that runs its block with the collector as receiver on every collect call.
 */
package flow


class BuilderFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.block()
    }
}
