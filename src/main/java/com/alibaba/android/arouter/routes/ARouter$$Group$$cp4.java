/*
 * Registers fourteen screens of the "cp4" group into the route map passed to loadInto. Each
 * RouteMeta gives the activity class, a lower-case path, group "cp4", the extras the screen
 * declares as name-to-code pairs, priority -1 and extra Integer.MIN_VALUE. Several connection and
 * print screens declare overlapping extras with the same codes, which keeps values passed between
 * them uniform as long as those entries change together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.modulecp4.ui.cp4.CP4ImagePreviewActivity;
import com.evbelor.modulecp4.ui.cp4.connect.CP4ScanQRCodeActivity;
import com.evbelor.modulecp4.ui.cp4.connect.CP4SearchPrinterActivity;
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity;
import com.evbelor.modulecp4.ui.cp4.cp4l.BluetoothConfigWifiActivity;
import com.evbelor.modulecp4.ui.cp4.cp4l.CP4LSearchPrinterActivity;
import com.evbelor.modulecp4.ui.cp4.cp4l.CP4LSetWifiModeActivity;
import com.evbelor.modulecp4.ui.cp4.cp4l.configwifi.CP4LConfigAndConnectActivity;
import com.evbelor.modulecp4.ui.cp4.id.CP4IdCardActivity;
import com.evbelor.modulecp4.ui.cp4.id.CP4ResizeCardActivity;
import com.evbelor.modulecp4.ui.cp4.print.CP4PrintActivity;
import com.evbelor.modulecp4.ui.cp4.setting.CP4ConnectConfigActivity;
import com.evbelor.modulecp4.ui.cp4.test.CP4TestActivity;
import com.evbelor.modulecp4.ui.cp4.update.FrameworkActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cp4 implements IRouteGroup {
  /**
   * Putting an existing key replaces its RouteMeta. Routes that declare no extras receive a null
   * parameter map instead of an empty one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cp4/BluetoothConfigWifiActivity", RouteMeta.build(RouteType.ACTIVITY, BluetoothConfigWifiActivity.class, "/cp4/bluetoothconfigwifiactivity", "cp4", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4ConnectConfigActivity", RouteMeta.build(RouteType.ACTIVITY, CP4ConnectConfigActivity.class, "/cp4/cp4connectconfigactivity", "cp4", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4IdCardActivity", RouteMeta.build(RouteType.ACTIVITY, CP4IdCardActivity.class, "/cp4/cp4idcardactivity", "cp4", null, -1, Integer.MIN_VALUE));
    // "printLocalMedias" is declared with code 9 next to "filePath" with 8, the same code
    // "filePath" has in the other groups.
    atlas.put("/cp4/CP4ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, CP4ImagePreviewActivity.class, "/cp4/cp4imagepreviewactivity", "cp4", new HashMap<String, Integer>() {{put("filePath", 8); put("printLocalMedias", 9); }}, -1, Integer.MIN_VALUE));
    // The config-and-connect, print and connect routes share "testMode" (0), "arTarget" (9) and
    // "imgList" (9). Config-and-connect also adds "select", and connect adds "goBack" and
    // "fromMain".
    atlas.put("/cp4/CP4LConfigAndConnectActivity", RouteMeta.build(RouteType.ACTIVITY, CP4LConfigAndConnectActivity.class, "/cp4/cp4lconfigandconnectactivity", "cp4", new HashMap<String, Integer>() {{put("select", 0); put("testMode", 0); put("arTarget", 9); put("imgList", 9); }}, -1, Integer.MIN_VALUE));
    // "directConnect" with code 0 appears here and in the CP4 search route, and the latter also
    // declares "select".
    atlas.put("/cp4/CP4LSearchPrinterActivity", RouteMeta.build(RouteType.ACTIVITY, CP4LSearchPrinterActivity.class, "/cp4/cp4lsearchprinteractivity", "cp4", new HashMap<String, Integer>() {{put("directConnect", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4LSetWifiModeActivity", RouteMeta.build(RouteType.ACTIVITY, CP4LSetWifiModeActivity.class, "/cp4/cp4lsetwifimodeactivity", "cp4", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4PrintActivity", RouteMeta.build(RouteType.ACTIVITY, CP4PrintActivity.class, "/cp4/cp4printactivity", "cp4", new HashMap<String, Integer>() {{put("testMode", 0); put("arTarget", 9); put("imgList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4ResizeCardActivity", RouteMeta.build(RouteType.ACTIVITY, CP4ResizeCardActivity.class, "/cp4/cp4resizecardactivity", "cp4", new HashMap<String, Integer>() {{put("selectsize", 9); put("filePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4ScanQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, CP4ScanQRCodeActivity.class, "/cp4/cp4scanqrcodeactivity", "cp4", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4SearchPrinterActivity", RouteMeta.build(RouteType.ACTIVITY, CP4SearchPrinterActivity.class, "/cp4/cp4searchprinteractivity", "cp4", new HashMap<String, Integer>() {{put("select", 0); put("directConnect", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/CP4TestActivity", RouteMeta.build(RouteType.ACTIVITY, CP4TestActivity.class, "/cp4/cp4testactivity", "cp4", null, -1, Integer.MIN_VALUE));
    atlas.put("/cp4/ConnectActivity", RouteMeta.build(RouteType.ACTIVITY, ConnectActivity.class, "/cp4/connectactivity", "cp4", new HashMap<String, Integer>() {{put("goBack", 0); put("testMode", 0); put("arTarget", 9); put("imgList", 9); put("fromMain", 0); }}, -1, Integer.MIN_VALUE));
    // "/cp4/framework" is the only key in this group not named after its class; its stored path is
    // the same string.
    atlas.put("/cp4/framework", RouteMeta.build(RouteType.ACTIVITY, FrameworkActivity.class, "/cp4/framework", "cp4", null, -1, Integer.MIN_VALUE));
  }
}
