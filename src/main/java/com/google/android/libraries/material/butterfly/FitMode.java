package com.google.android.libraries.material.butterfly;

/**
 * Ways of fitting a model's stage into its view.
 */
public enum FitMode {

  /**
   * Constants carry no fields; their ordinals follow this declaration order.
   */
  FIT_STAGE,

  SCALE_STAGE,

  FIT_WIDTH,

  FIT_HEIGHT
}
