package app.resource

/**
 * code is 0 for success, 1 for error and 2 for warning; only error carries a message.
 */
data class Resource<T>(val code: Int, val data : T?, val msg: String?){
    companion object{
        fun <T>error(msg:String,data : T):Resource<T>{
            return Resource(1, data, msg)
        }
        fun <T>warning(data : T):Resource<T>{
            return Resource(2, data, null)
        }
        fun <T>success(data : T?):Resource<T>{
            return Resource(0, data, null)
        }
    }
}
