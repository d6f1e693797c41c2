/*
 * Concrete binding for the head-modify layout, which has no data expressions. mapBindings finds
 * five views: the container at slot 0 and four views looked up by id. The view model is only
 * stored: no views are updated, no LiveData is observed and the binding pass only clears the dirty
 * flags.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

public class UserActivityModifyHeadBindingImpl extends UserActivityModifyHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the root container.
        sViewsWithIds.put(R.id.user_other, 1);
        sViewsWithIds.put(R.id.user_tv_pick, 2);
        sViewsWithIds.put(R.id.user_tv_take, 3);
        sViewsWithIds.put(R.id.user_tv_cancel, 4);
    }
    private long mDirtyFlags = -1L;
    public UserActivityModifyHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the container plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityModifyHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.userLlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it marks a full pass, which executeBindings clears
                // without touching any view.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.modifyVM is accepted; other ids return false.
        if (BR.modifyVM == variableId) {
            setModifyVM((com.evbelor.user.ui.modify.head.ModifyHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModifyVM(@Nullable com.evbelor.user.ui.modify.head.ModifyHeadViewModel ModifyVM) {
        // Only the reference is stored. No dirty bit, notifyPropertyChanged or rebind follows,
        // since executeBindings never reads it.
        this.mModifyVM = ModifyVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
