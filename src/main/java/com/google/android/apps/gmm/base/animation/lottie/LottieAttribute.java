package com.google.android.apps.gmm.base.animation.lottie;

import com.google.android.libraries.curvular.dz;

/**
 * Enum for the set of view attributes that can be set via curvular templates
 * to customize the behavior of a Lottie animation view.
 */
public enum LottieAttribute implements dz {
  LOOP,
  /**
   * No helper in LottieBindings binds this, but LottieAttributeBinder still handles it.
   */
  SCALE_TYPE,
  LOADER,
}
