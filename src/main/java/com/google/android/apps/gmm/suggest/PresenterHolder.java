package com.google.android.apps.gmm.suggest;

/**
 * Holds the {@link SuggestPresenter} object.
 */
final class PresenterHolder {
  /**
   * SuggestResultHandler casts its event payload to this type to reach the presenter.
   */
  public final SuggestPresenter presenter;

  PresenterHolder(SuggestPresenter presenter) {
    this.presenter = presenter;
  }
}
