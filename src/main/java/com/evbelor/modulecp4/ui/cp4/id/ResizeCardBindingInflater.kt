/*
 * Function object that inflates the resize-card view binding from a given LayoutInflater, for a
 * binding-based activity base.
 */
package com.evbelor.modulecp4.ui.cp4.id

import android.view.LayoutInflater
import com.evbelor.modulecp4.databinding.Modulecp4ActivityResizeCardBinding

internal object ResizeCardBindingInflater : (LayoutInflater) -> Modulecp4ActivityResizeCardBinding {
    override fun invoke(inflater: LayoutInflater): Modulecp4ActivityResizeCardBinding {
        return Modulecp4ActivityResizeCardBinding.inflate(inflater)
    }
}
