package flow

/**
 * An asynchronous stream of values.
 */
interface Flow<out T> {

    /**
     * Collects given [Flow] with a given [collector]
     */
    suspend fun collect(collector: FlowCollector<T>)
}
