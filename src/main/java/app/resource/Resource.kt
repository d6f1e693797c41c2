package app.resource

import androidx.annotation.StringRes

/**
 * code is 0 for success, 1 for error and 2 for warning or loading; error and loading may carry a
 * message, as text or as a string resource.
 */
data class Resource<T>(val code: Int, val data : T?, val msg: String?, @StringRes val messageRes: Int? = null){
    val status: Int = code
    val message: String? = msg

    companion object{
        fun <T>error(msg:String?,data : T?):Resource<T>{
            return Resource(1, data, msg)
        }
        fun <T>error(msg: String?): Resource<T> = error(msg, null)
        fun <T> errorRes(@StringRes messageRes: Int): Resource<T> = Resource(1, null, null, messageRes)
        fun <T>warning(data : T):Resource<T>{
            return Resource(2, data, null)
        }
        fun <T>success(data : T?):Resource<T>{
            return Resource(0, data, null)
        }
        fun <T>loading(@StringRes messageRes: Int?): Resource<T> = Resource(2, null, null, messageRes)
    }
}
