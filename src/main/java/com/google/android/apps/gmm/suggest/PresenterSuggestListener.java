/*
 * Hands card actions to the shared SuggestPresenter: each onAction call becomes one
 * handleCardAction call, with no state kept beyond the presenter reference.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.suggest.list.SuggestCardListener;

/**
 * Forwards card actions to the {@link SuggestPresenter}.
 */
public class PresenterSuggestListener implements SuggestCardListener {
  private final SuggestPresenter presenter;

  public PresenterSuggestListener(SuggestPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onAction() {
    presenter.handleCardAction();
  }
}
