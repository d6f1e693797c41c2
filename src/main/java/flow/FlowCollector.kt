package flow

/**
 * Represents a receiving end of the [Flow] that can collect values of the underlying flow.
 */
public fun interface FlowCollector<in T> {

    /**
     * Collects the value emitted by the upstream.
     */
    public suspend fun emit(value: T)
}
