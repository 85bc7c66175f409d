/*
 * Hands touch events on a bound view to a TouchCallback along with its ViewModel.
 */
package com.google.android.libraries.curvular;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.maps.R;

/** An {@link android.view.View.OnTouchListener} wrapping a {@link TouchCallback} instance. */
final class TouchListener implements android.view.View.OnTouchListener {
  private final View view;
  private final TouchCallback handler;

  TouchListener(View view, TouchCallback handler) {
    this.view = view;
    this.handler = handler;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // The tag is read from the stored view, not from the view argument.
    ViewProperties viewProperties = (ViewProperties) this.view.getTag(R.id.view_properties);
    ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;
    // With no tag or no bound model the event is reported as not consumed, so the view's normal
    // touch handling still runs.
    return viewModel != null ? handler.onTouch(viewModel, event) : false;
  }
}
