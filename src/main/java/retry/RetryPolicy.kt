package retry

/**
 * How often a call that failed on the network is tried again.
 */
class RetryPolicy(val maxRetries: Int = 3)
