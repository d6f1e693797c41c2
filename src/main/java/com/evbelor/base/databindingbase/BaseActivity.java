/*
 * Base activity that adds ViewModel providers scoped to the activity and to the application, both
 * created lazily, plus helpers for opening a URL and toggling the soft keyboard. onCreate calls
 * setStatusBar before super.onCreate and initView after it, so subclasses override those two empty
 * hooks.
 */
package com.evbelor.base.databindingbase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kunminx.architecture.ui.page.DataBindingActivity;

public abstract class BaseActivity extends DataBindingActivity {

  private ViewModelProvider mActivityProvider;
  private ViewModelProvider mApplicationProvider;

  /**
   * 该 Activity 范围内有效的 ViewModel
   *
   * @param modelClass ViewModel Class
   * @param <T>        ViewModel 类型
   * @return Activity 级别单例 ViewModel
   */
  public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
    // The provider is built on first use and reused, so repeated calls with the same class return
    // the same instance for this activity's ViewModel store.
    if (null == mActivityProvider) {
      mActivityProvider = new ViewModelProvider(this);
    }
    return mActivityProvider.get(modelClass);
  }

  /**
   * 整个项目范围内有效的 ViewModel
   *
   * @param modelClass ViewModel Class
   * @param <T>        ViewModel 类型
   * @return Application 级别单例 ViewModel
   */
  public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
    if (null == mApplicationProvider) {
      // The cast requires the application object to implement ViewModelStoreOwner, otherwise it
      // throws ClassCastException; models fetched here live in the application's store.
      mApplicationProvider =
          new ViewModelProvider((ViewModelStoreOwner) getApplicationContext());
    }
    return mApplicationProvider.get(modelClass);
  }



  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    setStatusBar();

    super.onCreate(savedInstanceState);

    initView();
  }

  public void initView(){

  }

  public void setStatusBar(){
  }

  /**
   * 通过浏览器打开链接
   */
  public void openUrlInBrowser(String url){
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // startActivity throws ActivityNotFoundException when no installed app can view the URI.
    startActivity(intent);
  }
  public void toggleSoftInput() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // With no show flags, a hide triggered by this call is skipped only if the keyboard was shown
    // with SHOW_FORCED.
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
