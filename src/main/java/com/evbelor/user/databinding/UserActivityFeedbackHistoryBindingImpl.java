/*
 * Maps the user_activity_feedback_history layout into its binding. A static table assigns the top
 * bar, MultiStateView and RecyclerView ids to slots 1 to 3, mapBindings fills four slots with the
 * root LinearLayout at 0, and the private constructor casts each slot into the parent's fields.
 * The fbHistoryVM variable arrives through setVariable or setFbHistoryVM. Dirty flags only mark
 * pending work, because executeBindings binds nothing and just clears them.
 */
package com.evbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.user.BR;
import com.evbelor.user.R;
import com.evbelor.user.ui.feedback.history.FeedbackHistoryViewModel;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserActivityFeedbackHistoryBindingImpl extends UserActivityFeedbackHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_tb, 1);
    sViewsWithIds.put(R.id.user_msv, 2);
    sViewsWithIds.put(R.id.user_rv, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public UserActivityFeedbackHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserActivityFeedbackHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MultiStateView) bindings[2]
        , (RecyclerView) bindings[3]
        , (QMUITopBar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything invalid; any nonzero value makes hasPendingBindings report true
        // until executeBindings zeroes it.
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
      // Returns false for any id other than BR.fbHistoryVM, so callers learn the variable is not
      // in this layout. A value of the wrong type for that id throws ClassCastException at the
      // cast.
      boolean variableSet = true;
      if (BR.fbHistoryVM == variableId) {
        setFbHistoryVM((FeedbackHistoryViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFbHistoryVM(@Nullable FeedbackHistoryViewModel FbHistoryVM) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mFbHistoryVM = FbHistoryVM;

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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
