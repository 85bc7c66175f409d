/*
 * Runs an AnimationBinding once, at the view's next draw pass, passing the bound ViewModel or null
 * when the view has no ViewProperties tag.
 */
package com.google.android.libraries.curvular;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.maps.R;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  private final View view;
  private final AnimationBinding callback;
  private final boolean animated;

  PreDrawListener(View view, AnimationBinding callback, boolean animated) {
    this.view = view;
    this.callback = callback;
    this.animated = animated;
  }

  @Override
  public boolean onPreDraw() {
    // Removing itself first makes this a one-shot listener; the callback gets the negation of
    // animated.
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    ViewProperties viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;
    callback.apply(view, viewModel, !animated);
    return true;
  }
}
