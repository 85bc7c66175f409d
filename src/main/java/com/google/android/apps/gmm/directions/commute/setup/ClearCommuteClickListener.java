/*
 * Turns a click into one call to the owning dialog fragment's post method with a new
 * ClearCommuteEvent.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.view.View;

/**
 * Click listener that posts a {@link ClearCommuteEvent} when clicked.
 */
final class ClearCommuteClickListener implements View.OnClickListener {

  private final ClearCommuteDialogFragment fragment;

  @Override
  public final void onClick(View view) {
    // The clicked view is ignored, and each click posts a separate event.
    fragment.post(new ClearCommuteEvent());
  }

  ClearCommuteClickListener(ClearCommuteDialogFragment fragment) {
    this.fragment = fragment;
  }
}
