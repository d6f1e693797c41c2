package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app module, in the form ARouter's compiler writes: its groups "app" and "dophoto".
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each first path segment has its own group class. The two groups load separately on first
    // use.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("dophoto", ARouter$$Group$$dophoto.class);
  }
}
