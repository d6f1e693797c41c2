package com.evbelor.lib_colorprt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the colour-print library. Its data-binding layouts (the puzzle screen's)
 * join it as their bindings join the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "authVM");
      sKeys.put(3, "bitmapAdapter");
      sKeys.put(4, "click");
      sKeys.put(5, "codeVM");
      sKeys.put(6, "colorAdapter");
      sKeys.put(7, "contact");
      sKeys.put(8, "fbHistoryVM");
      sKeys.put(9, "feedbackVM");
      sKeys.put(10, "forgetVM");
      sKeys.put(11, "item");
      sKeys.put(12, "listener");
      sKeys.put(13, "loginMethodVM");
      sKeys.put(14, "loginVM");
      sKeys.put(15, "modifyVM");
      sKeys.put(16, "page");
      sKeys.put(17, "registerVM");
      sKeys.put(18, "sharevm");
      sKeys.put(19, "smsType");
      sKeys.put(20, "userInfo");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {

    }
  }
}
