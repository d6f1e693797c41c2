/*
 * Module lifecycle for this library, adding nothing to ModuleLifeCycle.
 */
package com.evbelor.lib.mvvm.lifecycle

import lifecycle.ModuleLifeCycle

class LibMVVMLifeCycle : ModuleLifeCycle()
