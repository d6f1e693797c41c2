package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the mt53 module: the group name and its group table.
 */
public class ARouter$$Root$$modulemt53 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This must match the "mt53" group name used by every route in ARouter$$Group$$mt53.
    routes.put("mt53", ARouter$$Group$$mt53.class);
  }
}
