/*
 * Guides a diffed list of print media items: two items count as the same, and as having the same
 * contents, exactly when their toString strings are equal, and a pair whose print paths differ is
 * tagged with the adapter's payload.
 */
package com.evbelor.modulecp4.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia;

public class DiffPrintLocalMediaCallback extends BaseQuickDiffCallback<PrintLocalMedia> {

    protected DiffPrintLocalMediaCallback() {
        super(null);
    }

    @Override
    public boolean areItemsTheSame(@NonNull PrintLocalMedia oldItem, @NonNull PrintLocalMedia newItem) {
        return oldItem.toString().equals(newItem.toString());
    }

    @Override
    public boolean areContentsTheSame(@NonNull PrintLocalMedia oldItem, @NonNull PrintLocalMedia newItem) {
        return oldItem.toString().equals(newItem.toString());
    }

    /**
     * Compares print paths with equals on the old item, so its path must not be null; returning
     * null asks for a full rebind with no payload.
     */
    @Nullable
    @Override
    public Object getChangePayload(@NonNull PrintLocalMedia oldItem, @NonNull PrintLocalMedia newItem) {
        if (!oldItem.getPrintPath().equals(newItem.getPrintPath())){
            return PrintLocalMediaAdapter.getPayload();
        }
        return null;
    }
}
