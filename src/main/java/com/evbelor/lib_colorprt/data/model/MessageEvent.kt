package com.evbelor.lib_colorprt.data.model

/**
 * EventBus message: position 0 tells the screens that the bound printer changed (data is the new
 * printer, or null when none is bound).
 */
class MessageEvent<T>(var position: Int, var data: T?)
