/*
 * Registers eight screens of the "cp2" group into the caller's route map. Each RouteMeta carries
 * its activity class, a lower-case path, the group name, any declared extras with their integer
 * codes, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.modulecp2.ui.CP2MainActivity;
import com.evbelor.modulecp2.ui.connect.BluetoothSearchActivity;
import com.evbelor.modulecp2.ui.id.CP2CardPreviewActivity;
import com.evbelor.modulecp2.ui.id.CP2IdCardActivity;
import com.evbelor.modulecp2.ui.id.CP2ResizeCardActivity;
import com.evbelor.modulecp2.ui.preview.CP2ImagePreviewActivity;
import com.evbelor.modulecp2.ui.print.CP2PrintActivity;
import com.evbelor.modulecp2.ui.setting.CP2ConnectConfigActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cp2 implements IRouteGroup {
  /**
   * Keys mirror the class names in mixed case. A later put with the same key replaces the earlier
   * RouteMeta, so every key must stay unique within the group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Code 0 is used here for "select" and again for "testMode" in the print route. It is distinct
    // from the 8 and 9 that mark "filePath" and "arTarget".
    atlas.put("/cp2/BluetoothSearchActivity", RouteMeta.build(RouteType.ACTIVITY, BluetoothSearchActivity.class, "/cp2/bluetoothsearchactivity", "cp2", new HashMap<String, Integer>() {{put("select", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cp2/CP2CardPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, CP2CardPreviewActivity.class, "/cp2/cp2cardpreviewactivity", "cp2", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp2/CP2ConnectConfigActivity", RouteMeta.build(RouteType.ACTIVITY, CP2ConnectConfigActivity.class, "/cp2/cp2connectconfigactivity", "cp2", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp2/CP2IdCardActivity", RouteMeta.build(RouteType.ACTIVITY, CP2IdCardActivity.class, "/cp2/cp2idcardactivity", "cp2", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp2/CP2ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, CP2ImagePreviewActivity.class, "/cp2/cp2imagepreviewactivity", "cp2", new HashMap<String, Integer>() {{put("filePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cp2/CP2MainActivity", RouteMeta.build(RouteType.ACTIVITY, CP2MainActivity.class, "/cp2/cp2mainactivity", "cp2", null, -1, Integer.MIN_VALUE));
    // "arTarget" with code 9 matches the same name and code in the colorprt AR image preview route
    // and in the cp4 print and connect routes.
    atlas.put("/cp2/CP2PrintActivity", RouteMeta.build(RouteType.ACTIVITY, CP2PrintActivity.class, "/cp2/cp2printactivity", "cp2", new HashMap<String, Integer>() {{put("filePath", 8); put("testMode", 0); put("arTarget", 9); }}, -1, Integer.MIN_VALUE));
    // "selectsize" is all lower case here and in the cp4 resize route, and extra names are matched
    // exactly.
    atlas.put("/cp2/CP2ResizeCardActivity", RouteMeta.build(RouteType.ACTIVITY, CP2ResizeCardActivity.class, "/cp2/cp2resizecardactivity", "cp2", new HashMap<String, Integer>() {{put("filePath", 8); put("selectsize", 9); }}, -1, Integer.MIN_VALUE));
  }
}
