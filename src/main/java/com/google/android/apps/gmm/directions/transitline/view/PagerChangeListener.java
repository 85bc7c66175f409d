package com.google.android.apps.gmm.directions.transitline.view;

import android.support.v4.view.au;

/**
 * An OnPageChangeListener that references the controller to adjust the current station state.
 */
final class PagerChangeListener implements au {
  private final TransitLinePresenter controller;

  PagerChangeListener(TransitLinePresenter controller) {
    this.controller = controller;
  }

  @Override
  public void a(int state) {
    // Not used.
  }

  @Override
  public void a(int arg0, float arg1, int arg2) {
    // Not used.
  }

  /**
   * Every page selection goes to the presenter, which owns the selected index.
   */
  @Override
  public void b(int position) {
    controller.selectPage(position);
  }
}
