package app.util

/**
 * 加载资源的配置
 */
object LoadingConfig {
    /**
     * 本地 JSON 文件名
     */
    var fileName: String = "loading.json"
}
