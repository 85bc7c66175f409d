/*
 * Requests focus for a view each time it attaches to a window and clears its focus on detach.
 */
package com.google.android.libraries.curvular;

import android.view.View;

final class FocusOnAttachListener implements View.OnAttachStateChangeListener {
  @Override
  public void onViewAttachedToWindow(View view) {
    view.requestFocus();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    view.clearFocus();
  }
}
