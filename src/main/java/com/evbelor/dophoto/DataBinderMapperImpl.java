/*
 * Answers the data binding library's lookups for this module: layout tag to layout id,
 * binding-variable id to name, and layout id to binding object. The layout tables are empty, so
 * getLayoutId gives 0 for every tag and both getDataBinder overloads return null. Only
 * InnerBrLookup holds data, names for variable ids 0 to 22. collectDependencies lists seven
 * mappers from other libraries and modules.
 */
package com.evbelor.dophoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default 0 for any id and the tag checks below never run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which the > 0 test treats as an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so it cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here so it is never unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 22 have no entry, so this returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evbelor.lib.mvvm.DataBinderMapperImpl());
    result.add(new com.evbelor.lib.qiniu.DataBinderMapperImpl());
    result.add(new com.evbelor.lib_colorprt.DataBinderMapperImpl());
    result.add(new com.evbelor.user.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 22, and 0 maps to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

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

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so every non-null tag looks up to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
