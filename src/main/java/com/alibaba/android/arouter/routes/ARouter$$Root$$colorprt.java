package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the colour-print library: names its group table, which ARouter loads when a
 * "/colorprt/..." path is first asked for.
 */
public class ARouter$$Root$$colorprt implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the first segment of every "/colorprt/..." path, or those routes are not
    // found.
    routes.put("colorprt", ARouter$$Group$$colorprt.class);
  }
}
