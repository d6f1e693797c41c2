/*
 * Fills ARouter's route map with the nine activities of the mt53 group. Each entry is keyed by the
 * path a caller builds and holds a RouteMeta with the activity class, a lower-cased copy of the
 * path, the group name, a map from each extra's key to its type code (null where the screen takes
 * none), priority -1 and the extra value Integer.MIN_VALUE. The method only writes into the map it
 * is given, so a second call puts the same entries back.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.modulemt53.ui.MT53MainActivity;
import com.evbelor.modulemt53.ui.connect.MT53BluetoothSearchActivity;
import com.evbelor.modulemt53.ui.connect.MT53ConnectActivity;
import com.evbelor.modulemt53.ui.id.MT53CardPreviewActivity;
import com.evbelor.modulemt53.ui.id.MT53IdCardActivity;
import com.evbelor.modulemt53.ui.id.MT53ResizeCardActivity;
import com.evbelor.modulemt53.ui.preview.MT53ImagePreviewActivity;
import com.evbelor.modulemt53.ui.print.MT53PrintActivity;
import com.evbelor.modulemt53.ui.setting.MT53ConnectConfigActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes for the "mt53" group, with the extras the screens' @Autowired fields declare
 * (0 flag, 8 text, 9 serializable object).
 */
public class ARouter$$Group$$mt53 implements IRouteGroup {
  /**
   * Each put replaces any entry already held under the same path key, so the order of the puts
   * below has no effect.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The search screen takes one flag extra, "select".
    atlas.put("/mt53/MT53BluetoothSearchActivity", RouteMeta.build(RouteType.ACTIVITY, MT53BluetoothSearchActivity.class, "/mt53/mt53bluetoothsearchactivity", "mt53", new HashMap<String, Integer>() {{put("select", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mt53/MT53CardPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, MT53CardPreviewActivity.class, "/mt53/mt53cardpreviewactivity", "mt53", null, -1, Integer.MIN_VALUE));
    // The connect screen takes four extras: filePath as text, goBack and testMode as flags, and
    // arTarget as a serializable object.
    atlas.put("/mt53/MT53ConnectActivity", RouteMeta.build(RouteType.ACTIVITY, MT53ConnectActivity.class, "/mt53/mt53connectactivity", "mt53", new HashMap<String, Integer>() {{put("filePath", 8); put("goBack", 0); put("arTarget", 9); put("testMode", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mt53/MT53ConnectConfigActivity", RouteMeta.build(RouteType.ACTIVITY, MT53ConnectConfigActivity.class, "/mt53/mt53connectconfigactivity", "mt53", null, -1, Integer.MIN_VALUE));
    atlas.put("/mt53/MT53IdCardActivity", RouteMeta.build(RouteType.ACTIVITY, MT53IdCardActivity.class, "/mt53/mt53idcardactivity", "mt53", null, -1, Integer.MIN_VALUE));
    atlas.put("/mt53/MT53MainActivity", RouteMeta.build(RouteType.ACTIVITY, MT53MainActivity.class, "/mt53/mt53mainactivity", "mt53", new HashMap<String, Integer>() {{put("filePath", 8); }}, -1, Integer.MIN_VALUE));
    // The print screen uses the same keys and types as the connect screen, less goBack, so its
    // values can be handed on under the same names.
    atlas.put("/mt53/MT53PrintActivity", RouteMeta.build(RouteType.ACTIVITY, MT53PrintActivity.class, "/mt53/mt53printactivity", "mt53", new HashMap<String, Integer>() {{put("arTarget", 9); put("filePath", 8); put("testMode", 0); }}, -1, Integer.MIN_VALUE));
    // selectsize is typed as a serializable object, like arTarget.
    atlas.put("/mt53/MT53ResizeCardActivity", RouteMeta.build(RouteType.ACTIVITY, MT53ResizeCardActivity.class, "/mt53/mt53resizecardactivity", "mt53", new HashMap<String, Integer>() {{put("filePath", 8); put("selectsize", 9); }}, -1, Integer.MIN_VALUE));
    // Unlike the other keys, this one spells the name with a lowercase "mt53". HashMap keys match
    // case by case, so a caller must use exactly this spelling.
    atlas.put("/mt53/mt53ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, MT53ImagePreviewActivity.class, "/mt53/mt53imagepreviewactivity", "mt53", new HashMap<String, Integer>() {{put("filePath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
