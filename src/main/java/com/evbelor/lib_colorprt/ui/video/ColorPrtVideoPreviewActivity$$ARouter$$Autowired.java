/*
 * Copies the video width, height and rotation extras from the launching intent into the activity's
 * fields, keeping each field's current value (0 by default) when its extra is missing.
 */
package com.evbelor.lib_colorprt.ui.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColorPrtVideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ColorPrtVideoPreviewActivity, or this cast throws ClassCastException.
    ColorPrtVideoPreviewActivity substitute = (ColorPrtVideoPreviewActivity)target;
    substitute.videoWidth = substitute.getIntent().getIntExtra("videoWidth", substitute.videoWidth);
    substitute.videoHeight = substitute.getIntent().getIntExtra("videoHeight", substitute.videoHeight);
    substitute.videoDegree = substitute.getIntent().getIntExtra("videoDegree", substitute.videoDegree);
  }
}
