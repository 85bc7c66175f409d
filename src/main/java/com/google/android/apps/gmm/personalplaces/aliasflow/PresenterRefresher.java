package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.libraries.curvular.CurvularViews;

/** A wrapper view redraw action which simply redraws the presenter. */
final class PresenterRefresher implements Runnable {

  /**
   * Redraws fragment.state, which b sets to the presenter.
   */
  private final PlaceEditorFragment fragment;

  PresenterRefresher(PlaceEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    CurvularViews.unbind(fragment.state);
  }
}
