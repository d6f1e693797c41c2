/*
 * Concrete binding for the border layout: it locates its views once, tracks pending work in a bit
 * mask, and applies the listener variable to all three seek bars. setListener stores the handler,
 * sets bit 0x2 and requests a rebind. executeBindings later snapshots and clears the mask. When
 * bit 0x2 or the initial bit 0x4 is set, it passes the current handler, null included, to
 * setOnSeekBarChangeListener on each bar. setVm only stores its argument, since executeBindings
 * reads nothing from the view model.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib_colorprt.BR;
import com.evbelor.lib_colorprt.R;

public class ColorprtFragmentTypeBorderBindingImpl extends ColorprtFragmentTypeBorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text views need id lookups here; the numbers are their slots in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ColorprtFragmentTypeBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: index 0 is the ConstraintLayout root, 1 to 3 are the seek bars
        // and 4 to 6 are the text views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ColorprtFragmentTypeBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.seekBar2.setTag(null);
        this.seekBar3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it, because 0x4 alone already satisfies
                // the listener check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeBorderFragment.ListenerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel Vm) {
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeBorderFragment.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: installing a new handler sets 0x2, the next pass sees 0x2 & 0x6 != 0, and
            // all three bars get the handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeBorderFragment.ListenerHandler listener = mListener;
        if ((dirtyFlags & 0x6L) != 0) {

            this.seekBar.setOnSeekBarChangeListener(listener);
            this.seekBar2.setOnSeekBarChangeListener(listener);
            this.seekBar3.setOnSeekBarChangeListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
