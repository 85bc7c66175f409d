package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.apps.gmm.base.viewmodel.sheet.SheetModel;
import com.google.android.libraries.curvular.drawable.ag;

/** A model for a progress bar. */
public interface MediaProgress extends SheetModel {
  /**
   * AnimatedProgressModel returns the single spec it builds in its constructor.
   */
  ag getProgressSpec();
}
