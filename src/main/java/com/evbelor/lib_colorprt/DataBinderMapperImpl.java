/*
 * Creates the binding for each of the nine colour-print layouts. A layout resource id is first
 * turned into a local number from 1 to 9, then the root view's tag must equal "layout/<name>_0"
 * before the matching BindingImpl is built. getLayoutId runs the other way, from tag to layout id.
 * convertBrIdToString names BR ids 0 to 22, and collectDependencies adds the base adapters mapper.
 * Both tables are static and are filled once, when each class is first loaded.
 */
package com.evbelor.lib_colorprt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.databinding.ColorprtActivityPuzzleTemplateBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtFragmentTypeBackgroundBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtFragmentTypeBorderBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtFragmentTypeFilterBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtFragmentTypeTemplateBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeBackgroundBitmapBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeBackgroundColorBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeFilterBindingImpl;
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeTemplateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the colour-print library: its layouts and their bindings, in the style of the generated mappers of the other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not a layout of this library".
   */
  private static final int LAYOUT_COLORPRTACTIVITYPUZZLETEMPLATE = 1;

  private static final int LAYOUT_COLORPRTFRAGMENTTYPEBACKGROUND = 2;

  private static final int LAYOUT_COLORPRTFRAGMENTTYPEBORDER = 3;

  private static final int LAYOUT_COLORPRTFRAGMENTTYPEFILTER = 4;

  private static final int LAYOUT_COLORPRTFRAGMENTTYPETEMPLATE = 5;

  private static final int LAYOUT_COLORPRTITEMTYPEBACKGROUNDBITMAP = 6;

  private static final int LAYOUT_COLORPRTITEMTYPEBACKGROUNDCOLOR = 7;

  private static final int LAYOUT_COLORPRTITEMTYPEFILTER = 8;

  private static final int LAYOUT_COLORPRTITEMTYPETEMPLATE = 9;

  /**
   * Nine entries, one per layout, each from a resource id to its local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // If a layout is added, it needs an entry here, a case in the switch, and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_activity_puzzle_template, LAYOUT_COLORPRTACTIVITYPUZZLETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_fragment_type_background, LAYOUT_COLORPRTFRAGMENTTYPEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_fragment_type_border, LAYOUT_COLORPRTFRAGMENTTYPEBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_fragment_type_filter, LAYOUT_COLORPRTFRAGMENTTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_fragment_type_template, LAYOUT_COLORPRTFRAGMENTTYPETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_item_type_background_bitmap, LAYOUT_COLORPRTITEMTYPEBACKGROUNDBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_item_type_background_color, LAYOUT_COLORPRTITEMTYPEBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_item_type_filter, LAYOUT_COLORPRTITEMTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colorprt_item_type_template, LAYOUT_COLORPRTITEMTYPETEMPLATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.colorprt_item_type_filter gives 8, while a layout of another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this library go on to the tag check. The rest fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view of one of these layouts without a tag fails here, before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a binding only when the tag names the very layout that was asked for. For
      // layout 8 the tag must equal "layout/colorprt_item_type_filter_0".
      switch(localizedLayoutId) {
        case  LAYOUT_COLORPRTACTIVITYPUZZLETEMPLATE: {
          // The comparison is called on the literal, so a tag of any type is simply unequal and
          // never throws inside equals.
          if("layout/colorprt_activity_puzzle_template_0".equals(tag)) {
            return new ColorprtActivityPuzzleTemplateBindingImpl(component, view);
          }
          // A tag that belongs to another layout or variant throws, and the message includes the
          // tag received.
          throw new IllegalArgumentException("The tag for colorprt_activity_puzzle_template is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTFRAGMENTTYPEBACKGROUND: {
          if("layout/colorprt_fragment_type_background_0".equals(tag)) {
            return new ColorprtFragmentTypeBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_fragment_type_background is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTFRAGMENTTYPEBORDER: {
          if("layout/colorprt_fragment_type_border_0".equals(tag)) {
            return new ColorprtFragmentTypeBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_fragment_type_border is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTFRAGMENTTYPEFILTER: {
          if("layout/colorprt_fragment_type_filter_0".equals(tag)) {
            return new ColorprtFragmentTypeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_fragment_type_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTFRAGMENTTYPETEMPLATE: {
          if("layout/colorprt_fragment_type_template_0".equals(tag)) {
            return new ColorprtFragmentTypeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_fragment_type_template is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTITEMTYPEBACKGROUNDBITMAP: {
          if("layout/colorprt_item_type_background_bitmap_0".equals(tag)) {
            return new ColorprtItemTypeBackgroundBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_item_type_background_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTITEMTYPEBACKGROUNDCOLOR: {
          if("layout/colorprt_item_type_background_color_0".equals(tag)) {
            return new ColorprtItemTypeBackgroundColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_item_type_background_color is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTITEMTYPEFILTER: {
          if("layout/colorprt_item_type_filter_0".equals(tag)) {
            return new ColorprtItemTypeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_item_type_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPRTITEMTYPETEMPLATE: {
          if("layout/colorprt_item_type_template_0".equals(tag)) {
            return new ColorprtItemTypeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colorprt_item_type_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table. The null result means this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * None of these layouts is mapped for an array of views, so the result is null whatever the
   * array holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * The reverse of the switch in getDataBinder. "layout/colorprt_fragment_type_border_0" gives
   * R.layout.colorprt_fragment_type_border, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded, since HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 22 and null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is filled when this holder is first used, which is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * There are 23 entries, one for each constant in BR, from _all at 0 to vm at 22.
     */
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

  /**
   * Each key is the exact tag string that getDataBinder tests. A tag found here therefore leads to
   * a layout id that getDataBinder accepts for a view carrying that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // The "_0" suffix is part of the key, so a tag without it is not found and gives 0.
      sKeys.put("layout/colorprt_activity_puzzle_template_0", R.layout.colorprt_activity_puzzle_template);
      sKeys.put("layout/colorprt_fragment_type_background_0", R.layout.colorprt_fragment_type_background);
      sKeys.put("layout/colorprt_fragment_type_border_0", R.layout.colorprt_fragment_type_border);
      sKeys.put("layout/colorprt_fragment_type_filter_0", R.layout.colorprt_fragment_type_filter);
      sKeys.put("layout/colorprt_fragment_type_template_0", R.layout.colorprt_fragment_type_template);
      sKeys.put("layout/colorprt_item_type_background_bitmap_0", R.layout.colorprt_item_type_background_bitmap);
      sKeys.put("layout/colorprt_item_type_background_color_0", R.layout.colorprt_item_type_background_color);
      sKeys.put("layout/colorprt_item_type_filter_0", R.layout.colorprt_item_type_filter);
      sKeys.put("layout/colorprt_item_type_template_0", R.layout.colorprt_item_type_template);
    }
  }
}
