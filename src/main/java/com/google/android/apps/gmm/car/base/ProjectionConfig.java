package com.google.android.apps.gmm.car.base;

import com.google.android.apps.auto.sdk.ao;

/**
 * Provides a label and display options.
 */
public interface ProjectionConfig {

  /**
   * Returns the display options.
   */
  ao getDisplayOptions();

  /**
   * Returns the label.
   */
  String getLabel();
}
