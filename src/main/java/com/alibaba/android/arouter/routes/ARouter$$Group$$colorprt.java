/*
 * Registers fifteen screens of the "colorprt" group into the route map handed to loadInto. Each
 * entry's RouteMeta gives the activity class, a lower-case path, the group "colorprt", the extras
 * the screen declares with their integer type codes, priority -1 and extra Integer.MIN_VALUE.
 * Extras that serve the same role share a code across routes, so editing one entry's codes should
 * be checked against its siblings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARHistoryActivity;
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARImagePreviewActivity;
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARScanActivity;
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARVideoPreviewActivity;
import com.evbelor.lib_colorprt.ui.edit.ColorPrtCutActivity;
import com.evbelor.lib_colorprt.ui.edit.ColorPrtFilterActivity;
import com.evbelor.lib_colorprt.ui.lomo.ColorPrtLOMOActivity;
import com.evbelor.lib_colorprt.ui.lomo.ColorPrtLOMOPreviewActivity;
import com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity;
import com.evbelor.lib_colorprt.ui.scan.ScanAuthCodeActivity;
import com.evbelor.lib_colorprt.ui.setting.ColorPrtOnlineServiceActivity;
import com.evbelor.lib_colorprt.ui.setting.ColorPrtSettingActivity;
import com.evbelor.lib_colorprt.ui.video.ColorPrtVideoCutActivity;
import com.evbelor.lib_colorprt.ui.video.ColorPrtVideoPreviewActivity;
import com.evbelor.lib_colorprt.ui.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$colorprt implements IRouteGroup {
  /**
   * Keys keep the class name's case while the stored path is lower-cased, for example
   * "/colorprt/ColorPrtCutActivity" against "/colorprt/colorprtcutactivity". A key that is already
   * present in atlas is overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/colorprt/ColorPrtARHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtARHistoryActivity.class, "/colorprt/colorprtarhistoryactivity", "colorprt", null, -1, Integer.MIN_VALUE));
    // Six extras are declared in one map. HashMap keeps no insertion order, so only the names and
    // codes matter, not the order of the puts. "videoWidth", "videoHeight" and "videoDegree" use
    // code 3 here and again in the video preview route, and both path extras use 8.
    atlas.put("/colorprt/ColorPrtARImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtARImagePreviewActivity.class, "/colorprt/colorprtarimagepreviewactivity", "colorprt", new HashMap<String, Integer>() {{put("videoWidth", 3); put("videoPath", 8); put("filePath", 8); put("arTarget", 9); put("videoHeight", 3); put("videoDegree", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtARScanActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtARScanActivity.class, "/colorprt/colorprtarscanactivity", "colorprt", null, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtARVideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtARVideoPreviewActivity.class, "/colorprt/colorprtarvideopreviewactivity", "colorprt", new HashMap<String, Integer>() {{put("target", 9); }}, -1, Integer.MIN_VALUE));
    // The cut and filter routes declare identical extras, "filePath" with 8 and "width" and
    // "height" with 3, so their parameter maps must stay in step if either changes.
    atlas.put("/colorprt/ColorPrtCutActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtCutActivity.class, "/colorprt/colorprtcutactivity", "colorprt", new HashMap<String, Integer>() {{put("filePath", 8); put("width", 3); put("height", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtFilterActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtFilterActivity.class, "/colorprt/colorprtfilteractivity", "colorprt", new HashMap<String, Integer>() {{put("filePath", 8); put("width", 3); put("height", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtLOMOActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtLOMOActivity.class, "/colorprt/colorprtlomoactivity", "colorprt", null, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtLOMOPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtLOMOPreviewActivity.class, "/colorprt/colorprtlomopreviewactivity", "colorprt", new HashMap<String, Integer>() {{put("filePath", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtPuzzleActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtPuzzleActivity.class, "/colorprt/colorprtpuzzleactivity", "colorprt", null, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtVideoCutActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtVideoCutActivity.class, "/colorprt/colorprtvideocutactivity", "colorprt", new HashMap<String, Integer>() {{put("filePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ColorPrtVideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ColorPrtVideoPreviewActivity.class, "/colorprt/colorprtvideopreviewactivity", "colorprt", new HashMap<String, Integer>() {{put("videoWidth", 3); put("videoHeight", 3); put("videoDegree", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/ScanAuthCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanAuthCodeActivity.class, "/colorprt/scanauthcodeactivity", "colorprt", null, -1, Integer.MIN_VALUE));
    // Two keys do not follow their class names. "/colorprt/Setting" leads to
    // ColorPrtSettingActivity, and "/colorprt/onlineService" further down leads to
    // ColorPrtOnlineServiceActivity, so callers must request these short paths.
    atlas.put("/colorprt/Setting", RouteMeta.build(RouteType.ACTIVITY, ColorPrtSettingActivity.class, "/colorprt/setting", "colorprt", null, -1, Integer.MIN_VALUE));
    // "Url" begins with a capital letter, and String keys in this map are compared
    // case-sensitively, so the name must be used exactly as written.
    atlas.put("/colorprt/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/colorprt/webactivity", "colorprt", new HashMap<String, Integer>() {{put("title", 8); put("Url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/colorprt/onlineService", RouteMeta.build(RouteType.ACTIVITY, ColorPrtOnlineServiceActivity.class, "/colorprt/onlineservice", "colorprt", null, -1, Integer.MIN_VALUE));
  }
}
