/*
 * A stateless touch filter that defers each decision to a static predicate on
 * FollowAreaPickerLayout.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;

final class QuaternaryTouchFilter implements du<di> {
  /**
   * Shared singleton, raw-typed as du; the private constructor prevents further instances.
   */
  public static final du INSTANCE = new QuaternaryTouchFilter();

  private QuaternaryTouchFilter() {}

  @Override
  public final boolean a(di v, MotionEvent e) {
    // Both arguments are unused; the result depends only on
    // FollowAreaPickerLayout.acceptsQuaternaryTouch().
    return FollowAreaPickerLayout.acceptsQuaternaryTouch();
  }
}
