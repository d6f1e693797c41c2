package retry

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Tries a call again, up to the policy's count, when it fails with an I/O error.
 */
class RetryInterceptor(private val policy: RetryPolicy) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var tries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // maxRetries 3 allows 4 tries in all, and 0 allows one. Exceptions other than
                // IOException pass through at once.
                if (++tries > policy.maxRetries) throw e
            }
        }
    }
}
