/*
 * Registers three screens of the "dophoto" group (guide, printer selection and splash) into the
 * caller's route map. None of them declares extras, so each RouteMeta gets a null parameter map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.dophoto.ui.GuideActivity;
import com.evbelor.dophoto.ui.SelectPrinterActivity;
import com.evbelor.dophoto.ui.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$dophoto implements IRouteGroup {
  /**
   * Each put overwrites any existing entry for its key. The keys keep the class-name case, while
   * the paths stored in each RouteMeta are lower-cased.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dophoto/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/dophoto/guideactivity", "dophoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/dophoto/SelectPrinterActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPrinterActivity.class, "/dophoto/selectprinteractivity", "dophoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/dophoto/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/dophoto/splashactivity", "dophoto", null, -1, Integer.MIN_VALUE));
  }
}
