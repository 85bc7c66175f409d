package com.google.android.apps.gmm.base.animation.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;

/**
 * Helpers for binding Lottie animation views in curvular layouts.
 */
public final class LottieBindings {

  /**
   * One shared binder handles every attribute these helpers create.
   */
  private static final ec binder = new LottieAttributeBinder();

  /** Returns a node for binding to a Lottie Animation View. */
  public static com.google.android.libraries.curvular.f.h_2 lottieView(m... subnodes) {
    return new com.google.android.libraries.curvular.f.f_2(LottieAnimationView.class, subnodes);
  }

  /**
   * Binds a boolean to whether the resource should be repeatedly animated or
   * not.
   */
  public static <T extends di> ac<T> loop(Boolean shouldRepeat) {
    // true repeats indefinitely and false plays once; the value is applied only to a
    // LottieAnimationView.
    return cm.a(LottieAttribute.LOOP, shouldRepeat, binder);
  }

  /**
   * Binds a {@link AnimationSource} to set the data that the Lottie animation will use.
   */
  public static <T extends di> ac<T> loader(@f.a.a_2 AnimationSource loader) {
    // A null loader clears the view's source. A non-null source starts loading as soon as it is
    // bound.
    return cm.a(LottieAttribute.LOADER, loader, binder);
  }
}
