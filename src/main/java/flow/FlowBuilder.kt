/*
 * Builds a Flow whose collect runs block with the collector as receiver.
 */
package flow

public fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    BuilderFlow(block)
