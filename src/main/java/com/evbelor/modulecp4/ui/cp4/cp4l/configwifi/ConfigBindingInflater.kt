/*
 * Function object that inflates the config-and-connect view binding from a given LayoutInflater,
 * for a binding-based activity base.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import android.view.LayoutInflater
import com.evbelor.modulecp4.databinding.Modulecp4ActivityConfigAndConnectBinding

internal object ConfigBindingInflater : (LayoutInflater) -> Modulecp4ActivityConfigAndConnectBinding {
    override fun invoke(inflater: LayoutInflater): Modulecp4ActivityConfigAndConnectBinding {
        return Modulecp4ActivityConfigAndConnectBinding.inflate(inflater)
    }
}
