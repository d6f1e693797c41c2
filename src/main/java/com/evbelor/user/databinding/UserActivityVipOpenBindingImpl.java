/*
 * Binds the VIP-open layout to a VipOpenViewModel. Two radio buttons are two-way bound to the view
 * model's isPayMethodWx LiveData: the first shows its value and the second shows its negation. The
 * pay button receives the selected PricePackage through btnPay. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits and updates just the views whose inputs changed. The inverse listeners write clicks back
 * into isPayMethodWx, which then returns through onFieldChange like any other change.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

public class UserActivityVipOpenBindingImpl extends UserActivityVipOpenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 17 of the bindings array. Slots 0 to 3 are not listed; they
        // hold the root, the two radio buttons and the pay button, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_iv_back, 4);
        sViewsWithIds.put(R.id.user_iv_head, 5);
        sViewsWithIds.put(R.id.user_tv_user_name, 6);
        sViewsWithIds.put(R.id.user_tv_login_from, 7);
        sViewsWithIds.put(R.id.user_tv_vip_time, 8);
        sViewsWithIds.put(R.id.user_tv_vip_label, 9);
        sViewsWithIds.put(R.id.user_rv_package, 10);
        sViewsWithIds.put(R.id.user_divider, 11);
        sViewsWithIds.put(R.id.user_pay_method_label, 12);
        sViewsWithIds.put(R.id.user_ll_pay_method, 13);
        sViewsWithIds.put(R.id.user_iv_zfb_icon, 14);
        sViewsWithIds.put(R.id.user_tv_zfb_label, 15);
        sViewsWithIds.put(R.id.user_iv_wx_icon, 16);
        sViewsWithIds.put(R.id.user_tv_wx_label, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPayMethodWx.getValue()
            //         is viewModel.isPayMethodWx.setValue(checked)
            boolean isMboundView1Checked = mboundView1.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPayMethodWx != null
            boolean viewModelIsPayMethodWxJavaLangObjectNull = false;
            // viewModel.isPayMethodWx
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPayMethodWx = null;
            // viewModel
            com.evbelor.user.ui.vip.open.VipOpenViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPayMethodWx = viewModel.isPayMethodWx();

                viewModelIsPayMethodWxJavaLangObjectNull = (viewModelIsPayMethodWx) != (null);
                if (viewModelIsPayMethodWxJavaLangObjectNull) {




                    viewModelIsPayMethodWx.setValue(((boolean) (isMboundView1Checked)));
                }
            }
        }
    };
    /**
     * Mirrors the first listener for the second button but stores the negated state, so checking
     * this button writes false. When checking button 2 unchecks button 1, both listeners write
     * false, so their firing order doesn't matter.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.isPayMethodWx.getValue()
            //         is viewModel.isPayMethodWx.setValue(!checked)
            boolean isMboundView2Checked = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPayMethodWx != null
            boolean viewModelIsPayMethodWxJavaLangObjectNull = false;
            // !isMboundView2Checked
            boolean isMboundView2CheckedViewModelIsPayMethodWxGetJavaLangObjectNull = false;
            // viewModel.isPayMethodWx
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPayMethodWx = null;
            // viewModel
            com.evbelor.user.ui.vip.open.VipOpenViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                isMboundView2CheckedViewModelIsPayMethodWxGetJavaLangObjectNull = (!isMboundView2Checked);
                viewModelIsPayMethodWx = viewModel.isPayMethodWx();

                viewModelIsPayMethodWxJavaLangObjectNull = (viewModelIsPayMethodWx) != (null);
                if (viewModelIsPayMethodWxJavaLangObjectNull) {




                    viewModelIsPayMethodWx.setValue(((boolean) (isMboundView2CheckedViewModelIsPayMethodWxGetJavaLangObjectNull)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array (indexes 0 to 17), which the
     * private constructor unpacks.
     */
    public UserActivityVipOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserActivityVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching LiveData registration slots 0 and
        // 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // The root and both radio buttons are held only by this subclass. The pay button belongs
        // to the base class as userBtnPay.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.userBtnPay.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the checked states, attaches
        // the inverse listeners and calls btnPay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough. Every mask tested in executeBindings
                // (0xd, 0xe, 0x8) includes 0x8, so this bit alone forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has. Any other id returns false, so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.evbelor.user.ui.vip.open.VipOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evbelor.user.ui.vip.open.VipOpenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes executeBindings re-read
            // both LiveData fields and re-register its observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for selectedPackage, 1
        // for isPayMethodWx.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPackage((androidx.lifecycle.MutableLiveData<com.evbelor.user.model.data.PricePackage>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPayMethodWx((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPackage(androidx.lifecycle.MutableLiveData<com.evbelor.user.model.data.PricePackage> ViewModelSelectedPackage, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is the bit set and true returned, which
        // signals that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayMethodWx(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPayMethodWx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a click that flips isPayMethodWx sets only 0x2. In executeBindings,
                    // 0x2 & 0xd is 0, so selectedPackage isn't re-read and btnPay isn't called.
                    // Meanwhile 0x2 & 0xe is non-zero, so both buttons are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.selectedPackage.getValue()
        com.evbelor.user.model.data.PricePackage currentViewModelValue = null;
        // viewModel.selectedPackage
        androidx.lifecycle.MutableLiveData<com.evbelor.user.model.data.PricePackage> viewModelSelectedPackage = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isPayMethodWx != null
        boolean viewModelIsPayMethodWxJavaLangObjectNull = false;
        // viewModel.isPayMethodWx
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPayMethodWx = null;
        // viewModel
        com.evbelor.user.ui.vip.open.VipOpenViewModel viewModel = mViewModel;
        // viewModel.isPayMethodWx.getValue()
        java.lang.Boolean viewModelIsPayMethodWxGetValue = null;
        // !viewModel.isPayMethodWx.getValue()
        boolean viewModelIsPayMethodWxGetValueViewModelIsPayMethodWxGetValue = false;
        // viewModel.isPayMethodWx.getValue()
        boolean viewModelIsPayMethodWxGetValue1 = false;

        // 0xf covers all four bits. The inner checks split the work by which inputs each output
        // depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means selectedPackage, viewModel or invalidateAll changed.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectedPackage = viewModel.getSelectedPackage();
                }
                // Runs even when viewModel is null, so slot 0 then holds null and LiveData from an
                // earlier view model is no longer observed.
                updateLiveDataRegistration(0, viewModelSelectedPackage);

                if (viewModelSelectedPackage != null) {
                    // read viewModel.selectedPackage.getValue()
                    currentViewModelValue = viewModelSelectedPackage.getValue();
                }
            }
            // 0xe means isPayMethodWx, viewModel or invalidateAll changed.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsPayMethodWx = viewModel.isPayMethodWx();
                }
                updateLiveDataRegistration(1, viewModelIsPayMethodWx);

                    // read viewModel.isPayMethodWx != null
                    viewModelIsPayMethodWxJavaLangObjectNull = (viewModelIsPayMethodWx) != (null);
                    if (viewModelIsPayMethodWxJavaLangObjectNull) {


                        viewModelIsPayMethodWxGetValue = viewModelIsPayMethodWx.getValue();
                    }

                        // safeUnbox turns a null Boolean into false. So with no view model or no
                        // value yet, button 1 is unchecked and button 2 is checked.
                        viewModelIsPayMethodWxGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPayMethodWxGetValue);
                        viewModelIsPayMethodWxGetValueViewModelIsPayMethodWxGetValue =  androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsPayMethodWxGetValue1)
;
            }
        }
        // The two setChecked calls always receive opposite values.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsPayMethodWxGetValue1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsPayMethodWxGetValueViewModelIsPayMethodWxGetValue);
        }
        // Listeners are attached only on an invalidateAll pass, which the constructor triggers, so
        // data changes don't reattach them. The null argument means no plain
        // OnCheckedChangeListener is installed.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (null), mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (null), mboundView2androidCheckedAttrChanged);
        }
        // currentViewModelValue is null here when there is no view model, no selectedPackage
        // LiveData or no value in it.
        if ((dirtyFlags & 0xdL) != 0) {

            com.evbelor.user.ext.ViewExtKt.btnPay(this.userBtnPay, currentViewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPackage
        flag 1 (0x2L): viewModel.isPayMethodWx
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
