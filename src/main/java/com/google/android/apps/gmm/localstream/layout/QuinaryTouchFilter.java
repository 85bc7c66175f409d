/*
 * A stateless touch filter whose answer for any view and motion event is
 * FollowAreaPickerLayout.acceptsQuinaryTouch().
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;

final class QuinaryTouchFilter implements du<di> {
  /**
   * The private constructor keeps this the only instance.
   */
  public static final du INSTANCE = new QuinaryTouchFilter();

  private QuinaryTouchFilter() {}

  @Override
  public final boolean a(di v, MotionEvent e) {
    return FollowAreaPickerLayout.acceptsQuinaryTouch();
  }
}
