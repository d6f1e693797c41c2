/*
 * Concrete binding for the VIP center layout: one mapBindings pass finds the root and the ten
 * id-bearing views, and the constructor hands the views to the superclass. It observes nothing and
 * binds no expressions. invalidateAll sets a single dirty bit and executeBindings only clears it,
 * so hasPendingBindings is true just between those two calls.
 */
package com.evbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;

public class UserActivityVipCenterBindingImpl extends UserActivityVipCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the 11-entry bindings array; slot 0 is the root, so the ids
        // take slots 1 to 10 and the constructor reads them back by those numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_iv_back, 1);
        sViewsWithIds.put(R.id.user_tv_record, 2);
        sViewsWithIds.put(R.id.user_iv_card_bg, 3);
        sViewsWithIds.put(R.id.user_iv_head, 4);
        sViewsWithIds.put(R.id.user_tv_user_name, 5);
        sViewsWithIds.put(R.id.user_ll_degrade_area, 6);
        sViewsWithIds.put(R.id.user_tv_dredge_now, 7);
        sViewsWithIds.put(R.id.user_tv_price, 8);
        sViewsWithIds.put(R.id.user_tv_vip_privilege_label, 9);
        sViewsWithIds.put(R.id.user_rv_vip_service, 10);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public UserActivityVipCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityVipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle. Arguments follow
        // the superclass parameter order, not slot order; for example slot 2 (user_tv_record) is
        // passed eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
