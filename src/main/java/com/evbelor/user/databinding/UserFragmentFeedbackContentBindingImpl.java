/*
 * Keeps the feedback form's views and a FeedbackContentViewModel in sync in both directions. Six
 * LiveData values from the view model are observed under local ids 0 to 5: the content text, the
 * contact text, the feedback type, two radio backgrounds and the commit button background. Each
 * change sets the matching bit in mDirtyFlags and requests a rebind, and executeBindings then
 * reads only the values whose bits are set and writes them into the views. The inverse listeners
 * carry the user's edits and radio checks back into the same LiveData objects. The constructor
 * must end with invalidateAll so that the first pass writes every view and attaches those
 * listeners.
 */
package com.evbelor.user.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbelor.user.BR;
import com.evbelor.user.R;
import com.evbelor.user.ui.feedback.content.FeedbackContentViewModel;

public class UserFragmentFeedbackContentBindingImpl extends UserFragmentFeedbackContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; the numbers are their slots in the
        // array that mapBindings fills, which puts the RadioGroup at 6 and the RecyclerView at 7
        // for the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_rg_problem, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.evbelor.lib.view.KClearEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the content EditText and reads mFeedbackVM only when it
        // fires, so an edit made before a view model is set, or while its LiveData getter returns
        // null, is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back to feedbackVM.feedbackContent
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            FeedbackContentViewModel feedbackVM = mFeedbackVM;
            if (feedbackVM != null) {
                MutableLiveData<String> feedbackVMFeedbackContent = feedbackVM.getFeedbackContent();
                if (feedbackVMFeedbackContent != null) {
                    // setValue notifies this binding's own observer on slot 0, which sets bit 0x1
                    // and schedules a pass that recomputes enableCommit from the new text.
                    feedbackVMFeedbackContent.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to feedbackVM.contactMethod
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            FeedbackContentViewModel feedbackVM = mFeedbackVM;
            if (feedbackVM != null) {
                MutableLiveData<String> feedbackVMContactMethod = feedbackVM.getContactMethod();
                if (feedbackVMContactMethod != null) {
                    // Follows the same path as the content listener, but writes into slot 1 (bit
                    // 0x2), so the commit button's enabled state is refreshed here too.
                    feedbackVMContactMethod.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener userRbAdviceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to feedbackVM.feedbackType
            boolean checked = userRbAdvice.isChecked();
            FeedbackContentViewModel feedbackVM = mFeedbackVM;
            if (feedbackVM != null) {
                MutableLiveData<Boolean> feedbackVMFeedbackType = feedbackVM.getFeedbackType();
                if (feedbackVMFeedbackType != null) {
                    // Checking the advice button stores true and unchecking it stores false, so
                    // feedbackType follows this button's state.
                    feedbackVMFeedbackType.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener userRbErrorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the error button is checked when feedbackVM.feedbackType is false
            boolean checked = userRbError.isChecked();
            FeedbackContentViewModel feedbackVM = mFeedbackVM;
            if (feedbackVM != null) {
                MutableLiveData<Boolean> feedbackVMFeedbackType = feedbackVM.getFeedbackType();
                if (feedbackVMFeedbackType != null) {
                    // The value is inverted so that true means the advice button and false means
                    // the error button; executeBindings applies the same inversion when it sets
                    // the error button's checked state.
                    feedbackVMFeedbackType.setValue(!checked);
                }
            }
        }
    };

    public UserFragmentFeedbackContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots to collect, indices 0 through 7: the root, five bound
        // views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFragmentFeedbackContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed LiveData slots, matching the ids passed to
        // updateLiveDataRegistration and the cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evbelor.lib.view.KClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.userBtnCommit.setTag(null);
        this.userRbAdvice.setTag(null);
        this.userRbError.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // Sets bit 0x100 and asks for a pass; that bit matches every mask in executeBindings, so
        // the first pass writes all views and attaches the listeners, and listener attachment
        // happens only when this bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every branch, so
                // the per-field bits add nothing during a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        if (BR.userInfo == variableId) {
            setUserInfo((com.evbelor.lib_colorprt.data.model.UserInfo) variable);
        }
        else if (BR.feedbackVM == variableId) {
            setFeedbackVM((com.evbelor.user.ui.feedback.content.FeedbackContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.evbelor.lib_colorprt.data.model.UserInfo UserInfo) {
        // No binding expression reads userInfo, so storing it sets no dirty bit and does not
        // trigger a rebind.
        this.mUserInfo = UserInfo;
    }
    @Override
    public void setFeedbackVM(@Nullable com.evbelor.user.ui.feedback.content.FeedbackContentViewModel FeedbackVM) {
        this.mFeedbackVM = FeedbackVM;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so swapping the view model
            // re-reads all six LiveData values and re-registers their observers.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding's own feedbackVM property before the rebind is
        // requested.
        notifyPropertyChanged(BR.feedbackVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case maps one
        // LiveData back to its dirty bit: slot n sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackVMFeedbackContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeedbackVMContactMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFeedbackVMType2Bg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeFeedbackVMFeedbackType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFeedbackVMType1Bg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeFeedbackVMBtnBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackVMFeedbackContent(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackVMFeedbackContent, int fieldId) {
        // A LiveData observer reports its change as BR._all; any other field id is not tracked
        // here and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackVMContactMethod(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackVMContactMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackVMType2Bg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> FeedbackVMType2Bg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackVMFeedbackType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeedbackVMFeedbackType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackVMType1Bg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> FeedbackVMType1Bg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackVMBtnBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> FeedbackVMBtnBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackContentViewModel feedbackVM = mFeedbackVM;
        String feedbackVMFeedbackContentGetValue = null;
        String feedbackVMContactMethodGetValue = null;
        boolean feedbackVMEnableCommit = false;
        Drawable feedbackVMType2BgGetValue = null;
        boolean feedbackVMFeedbackTypeGetValue = false;
        boolean notFeedbackVMFeedbackTypeGetValue = false;
        Drawable feedbackVMType1BgGetValue = null;
        Drawable feedbackVMBtnBgGetValue = null;

        // 0x1bf covers bits 0 to 5 plus 0x80 and 0x100; if none of them is set there is nothing to
        // re-read, and every local keeps its null or false default.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Content and contact are read together because enableCommit needs both values. For
            // example, if only the contact text changed (0x2), 0x183 still matches, so the content
            // is read again and the button state is recomputed.
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<String> feedbackVMFeedbackContent = null;
                LiveData<String> feedbackVMContactMethod = null;
                if (feedbackVM != null) {
                    // read feedbackVM.feedbackContent
                    feedbackVMFeedbackContent = feedbackVM.getFeedbackContent();
                    // read feedbackVM.contactMethod
                    feedbackVMContactMethod = feedbackVM.getContactMethod();
                }
                // Registers observers on the current LiveData objects in slots 0 and 1; passing
                // null, as happens when no view model is set, clears the slot so that an earlier
                // view model's LiveData no longer drives this binding.
                updateLiveDataRegistration(0, feedbackVMFeedbackContent);
                updateLiveDataRegistration(1, feedbackVMContactMethod);

                if (feedbackVMFeedbackContent != null) {
                    // read feedbackVM.feedbackContent.getValue()
                    feedbackVMFeedbackContentGetValue = feedbackVMFeedbackContent.getValue();
                }
                if (feedbackVMContactMethod != null) {
                    // read feedbackVM.contactMethod.getValue()
                    feedbackVMContactMethodGetValue = feedbackVMContactMethod.getValue();
                }
                // With no view model, feedbackVMEnableCommit stays false, and the commit button is
                // disabled.
                if (feedbackVM != null) {
                    // read feedbackVM.enableCommit(feedbackContent, contactMethod)
                    feedbackVMEnableCommit = feedbackVM.enableCommit(feedbackVMFeedbackContentGetValue, feedbackVMContactMethodGetValue);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Drawable> feedbackVMType2Bg = null;
                if (feedbackVM != null) {
                    // read feedbackVM.type2Bg
                    feedbackVMType2Bg = feedbackVM.getType2Bg();
                }
                updateLiveDataRegistration(2, feedbackVMType2Bg);

                if (feedbackVMType2Bg != null) {
                    // read feedbackVM.type2Bg.getValue()
                    feedbackVMType2BgGetValue = feedbackVMType2Bg.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> feedbackVMFeedbackType = null;
                if (feedbackVM != null) {
                    // read feedbackVM.feedbackType
                    feedbackVMFeedbackType = feedbackVM.getFeedbackType();
                }
                updateLiveDataRegistration(3, feedbackVMFeedbackType);

                // read feedbackVM.feedbackType.getValue()
                feedbackVMFeedbackTypeGetValue = ViewDataBinding.safeUnbox(feedbackVMFeedbackType != null ? feedbackVMFeedbackType.getValue() : null);
                // safeUnbox turns a null feedbackType, or a missing LiveData, into false, so the
                // advice button ends up unchecked and the error button checked.
                notFeedbackVMFeedbackTypeGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!feedbackVMFeedbackTypeGetValue));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Drawable> feedbackVMType1Bg = null;
                if (feedbackVM != null) {
                    // read feedbackVM.type1Bg
                    feedbackVMType1Bg = feedbackVM.getType1Bg();
                }
                updateLiveDataRegistration(4, feedbackVMType1Bg);

                if (feedbackVMType1Bg != null) {
                    // read feedbackVM.type1Bg.getValue()
                    feedbackVMType1BgGetValue = feedbackVMType1Bg.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Drawable> feedbackVMBtnBg = null;
                if (feedbackVM != null) {
                    // read feedbackVM.btnBg
                    feedbackVMBtnBg = feedbackVM.getBtnBg();
                }
                updateLiveDataRegistration(5, feedbackVMBtnBg);

                if (feedbackVMBtnBg != null) {
                    // read feedbackVM.btnBg.getValue()
                    feedbackVMBtnBgGetValue = feedbackVMBtnBg.getValue();
                }
            }
        }

    // Each write below is guarded by the bits it depends on plus 0x80 and 0x100. For example, a
    // change to only the contact text (0x2) skips this setText because 0x2 & 0x181 is 0, but it
    // passes the 0x182 and 0x183 checks.
    if((dirtyFlags & 0x181L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedbackVMFeedbackContentGetValue);
    }
    // Listener attachment depends on 0x100 alone, so it runs on invalidateAll and not on value
    // changes or a view model swap; a swap needs no reattachment because the listeners read
    // mFeedbackVM only when they fire.
    if((dirtyFlags & 0x100L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
        , mboundView3androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
        , mboundView4androidTextAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userRbAdvice, (android.widget.CompoundButton.OnCheckedChangeListener) null, userRbAdviceandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.userRbError, (android.widget.CompoundButton.OnCheckedChangeListener) null, userRbErrorandroidCheckedAttrChanged);
    }
    if((dirtyFlags & 0x182L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedbackVMContactMethodGetValue);
    }
    if((dirtyFlags & 0x1a0L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userBtnCommit, feedbackVMBtnBgGetValue);
    }
    // Uses the enableCommit result computed under the same 0x183 mask, so the button state matches
    // the content and contact values read in this pass.
    if((dirtyFlags & 0x183L) != 0) {

        this.userBtnCommit.setEnabled(feedbackVMEnableCommit);
    }
    if((dirtyFlags & 0x184L) != 0) {

        // type2Bg becomes the advice button's background, while type1Bg below goes to the error
        // button.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userRbAdvice, feedbackVMType2BgGetValue);
    }
    if((dirtyFlags & 0x188L) != 0) {

        // Both radios are driven by one boolean with opposite values, mirroring the inversion in
        // the error button's listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userRbAdvice, feedbackVMFeedbackTypeGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userRbError, notFeedbackVMFeedbackTypeGetValue);
    }
    if((dirtyFlags & 0x190L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userRbError, feedbackVMType1BgGetValue);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackVM.feedbackContent
        flag 1 (0x2L): feedbackVM.contactMethod
        flag 2 (0x4L): feedbackVM.type2Bg
        flag 3 (0x8L): feedbackVM.feedbackType
        flag 4 (0x10L): feedbackVM.type1Bg
        flag 5 (0x20L): feedbackVM.btnBg
        flag 7 (0x80L): feedbackVM
        flag 8 (0x100L): null
    flag mapping end*/
}
