package com.evbelor.lib_colorprt.data.model

/**
 * EventBus message: position tells the kind (0 = printer bound or unbound), data its payload.
 */
class MessageEvent<T>(val position: Int, val data: T)
