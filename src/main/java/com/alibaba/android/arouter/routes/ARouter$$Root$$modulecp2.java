package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the modulecp2 module: its one group, "cp2".
 */
public class ARouter$$Root$$modulecp2 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group: the first segment of "/cp2/..." paths.
    routes.put("cp2", ARouter$$Group$$cp2.class);
  }
}
