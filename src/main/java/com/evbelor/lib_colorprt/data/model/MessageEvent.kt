package com.evbelor.lib_colorprt.data.model

/**
 * EventBus message: position tells which item it is about (0 = the bound printer), data carries it.
 */
class MessageEvent<T>(var position: Int, var data: T)
