package com.evbelor.lib_colorprt.data.model

/**
 * EventBus message: position says what happened (0: the bound printer changed), data carries it.
 */
class MessageEvent<T>(val position: Int, val data: T)
