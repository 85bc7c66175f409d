/*
 * End action of the disabled-view fade in ProfileImagePresenter.applyImage: it resets currentPlace
 * to EMPTY_PLACE and unbinds the presenter.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.libraries.curvular.CurvularViews;

final class ResetImageRunnable implements Runnable {
  private final ProfileImagePresenter view;

  @Override
  public final void run() {
    view.currentPlace = ProfileImagePresenter.EMPTY_PLACE;
    CurvularViews.unbind(view);
  }

  ResetImageRunnable(ProfileImagePresenter view) {
    this.view = view;
  }
}
