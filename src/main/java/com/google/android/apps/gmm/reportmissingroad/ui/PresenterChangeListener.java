package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.libraries.curvular.Callback2;

/** Updates the submit button when the presenter's data changes. */
final class PresenterChangeListener implements Callback2 {

  private final MissingRoadPresenter presenter;

  PresenterChangeListener(MissingRoadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Runs on data changes and re-evaluates whether submit is enabled.
   */
  @Override
  public final void execute() {
    presenter.updateSubmitButton();
  }
}
