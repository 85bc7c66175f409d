package com.google.android.apps.gmm.car.arrival;

import android.view.View;

/** Scrolls the content to the top when the header gains focus. */
final class ScrollFocusListener implements View.OnFocusChangeListener {
  private final ArrivalPresenter presenter;

  ScrollFocusListener(ArrivalPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Only gaining focus scrolls to the top. Losing focus leaves the scroll position unchanged.
    if (hasFocus) {
      presenter.scrollView.scrollTo(0, 0);
    }
  }
}
