/*
 * Declares a BaseLifeCycle subclass that adds no behaviour of its own.
 */
package com.evbelor.lib.router

import lifecycle.BaseLifeCycle

class ARouterLifeCycle : BaseLifeCycle() {
}
