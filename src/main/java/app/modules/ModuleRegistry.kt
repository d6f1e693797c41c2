package app.modules

// 动态模块注册表
class ModuleRegistry {

    // 放到 companion object 里，通过类名即可直接访问
    companion object {
        // 所有模块名称数组
        private val moduleNames: Array<String> = arrayOf(
            "com.evbelor.modulecp4.app.CP4Like",
            "com.evbelor.modulecp2.app.CP2Like",
            "com.evbelor.modulemt53.app.MT53Like",
            "com.evbelor.user.app.UserModuleLike",
            "com.evbelor.lib_colorprt.app.ColorPrtLike"
        )

        // 对外提供方法获取所有模块名
        fun getModuleNames(): Array<String> = moduleNames
    }
}
