package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the modulecp4 module: its one group, "cp4".
 */
public class ARouter$$Root$$modulecp4 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group: the first segment of "/cp4/..." paths.
    routes.put("cp4", ARouter$$Group$$cp4.class);
  }
}
