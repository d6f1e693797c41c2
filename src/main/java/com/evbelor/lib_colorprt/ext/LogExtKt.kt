/*
 * Declares logging helpers whose bodies are empty, so calls to them produce no output.
 */
@file:JvmName("LogExtKt")

package com.evbelor.lib_colorprt.ext

fun logI(str: Any) {}

fun logE(str: Any) {}

fun log(str: Any) {}

fun log(tag: String, str: Any) {}

fun logFile(str: Any) {}

fun logFile(tag: Int, content: Any) {}
