/*
 * Sets up the user module when the app starts. It stores the application context, gives the shared
 * user Retrofit client a header interceptor and a logging interceptor, and then initializes that
 * client. It also turns on AutoSize for multiple processes and registers the "UserModule" domain
 * for URL replacement.
 */
package com.evbelor.user.app

import com.evbelor.base.app.BaseApp

import me.jessyan.autosize.AutoSize
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import initializer.AppInitializer

import net.RetrofitUserManager

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import util.ContextHolder
import util.LanguageHelper

/**
 * 用户模块
 */
class UserModuleLike : AppInitializer {

  override fun onCreate(app: BaseApp) {
    // 用于App初始化的方法

    ContextHolder.instance.init(app)

    // Log 日志监听
    val logging = HttpLoggingInterceptor()
    // Level NONE keeps the logging interceptor in the chain, but it logs nothing.
    logging.setLevel(HttpLoggingInterceptor.Level.NONE)
    // 初始化 RetrofitUtils
    RetrofitUserManager.getInstance()
      .addInterceptor(Interceptor { chain ->
        // 为每个请求添加语言与平台请求头
        chain.proceed(
          chain.request().newBuilder()
            .addHeader("Language", LanguageHelper.instance.getLanguage())
            .addHeader("Platform", "Android")
            .build()
        )
      })
      .addInterceptor(logging)
    RetrofitUserManager.getInstance().initialize(app, true, 5 * 1000L, 5 * 1000L)

    // AutoSize 多进程适配初始化
    AutoSize.initCompatMultiProcess(app)

    // 用来做域名配置改变的，传入替换地址
    RetrofitUrlManager.getInstance().putDomain("UserModule", "https://atlas.update-server.example")
  }

  fun onStop() {}
}
