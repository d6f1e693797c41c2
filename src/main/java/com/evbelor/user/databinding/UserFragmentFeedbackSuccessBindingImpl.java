/*
 * Shows a FeedbackContentViewModel's strFeedSuccess text in the success screen's single TextView,
 * observing that LiveData in slot 0. Setting the view model, a change in that LiveData, or a call
 * to invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * fetches the LiveData again, registers it, and copies its current value into the TextView.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;

public class UserFragmentFeedbackSuccessBindingImpl extends UserFragmentFeedbackSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings collects just the two tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UserFragmentFeedbackSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserFragmentFeedbackSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the strFeedSuccess LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass fills the TextView even before any view model is
        // set; in that case the text it receives is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feedbackVM == variableId) {
            setFeedbackVM((com.evbelor.user.ui.feedback.content.FeedbackContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackVM(@Nullable com.evbelor.user.ui.feedback.content.FeedbackContentViewModel FeedbackVM) {
        this.mFeedbackVM = FeedbackVM;
        synchronized(this) {
            // Bit 0x2 marks a view model swap; executeBindings then fetches the new view model's
            // strFeedSuccess and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackVMStrFeedSuccess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackVMStrFeedSuccess(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackVMStrFeedSuccess, int fieldId) {
        // Only BR._all, as sent by the LiveData observer, sets bit 0x1; any other id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change during the pass sets fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> feedbackVMStrFeedSuccess = null;
        com.evbelor.user.ui.feedback.content.FeedbackContentViewModel feedbackVM = mFeedbackVM;
        java.lang.String feedbackVMStrFeedSuccessGetValue = null;

        // 0x7 covers all three bits, so any cause runs the whole pass. For example, with
        // mFeedbackVM null, slot 0 is registered with null, which drops any earlier observer, and
        // the TextView is given null text.
        if ((dirtyFlags & 0x7L) != 0) {



                // read feedbackVM != null
                boolean feedbackVMJavaLangObjectNull = (feedbackVM) != (null);


                // read feedbackVM != null ? feedbackVM.strFeedSuccess : null
                feedbackVMStrFeedSuccess = ((feedbackVMJavaLangObjectNull) ? (feedbackVM.getStrFeedSuccess()) : (null));

                updateLiveDataRegistration(0, feedbackVMStrFeedSuccess);


                if (feedbackVMStrFeedSuccess != null) {
                    // read feedbackVM.strFeedSuccess.getValue()
                    feedbackVMStrFeedSuccessGetValue = feedbackVMStrFeedSuccess.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackVMStrFeedSuccessGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackVM.strFeedSuccess
        flag 1 (0x2L): feedbackVM
        flag 2 (0x4L): null
    flag mapping end*/
}
