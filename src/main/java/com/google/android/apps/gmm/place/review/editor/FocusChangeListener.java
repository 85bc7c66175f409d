package com.google.android.apps.gmm.place.review.editor;

import android.view.View;

/** Listens to changing of the focus on the review search field. */
final class FocusChangeListener implements View.OnFocusChangeListener {

  /**
   * Host of the review search field that this listener listens to focusing changing.
   */
  private final ReviewPageView host;

  FocusChangeListener(ReviewPageView host) {
    this.host = host;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Gaining focus expands the host. Losing focus only records the state and does not collapse
    // it.
    host.searchHasFocus = hasFocus;
    if (hasFocus) {
      host.setExpanded(true);
    }
  }

}
