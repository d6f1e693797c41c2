/*
 * Registers the single "app" route, "/app/main", which points at AppMainActivity and declares one
 * "filePath" extra, into the map the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.dophoto.ui.main.AppMainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, AppMainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("filePath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
