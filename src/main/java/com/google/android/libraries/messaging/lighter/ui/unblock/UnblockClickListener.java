/*
 * Forwards each click to the presenter's onActionClicked, ignoring which view was clicked;
 * UnblockView attaches it to its action button.
 */
package com.google.android.libraries.messaging.lighter.ui.unblock;

import android.view.View;

final class UnblockClickListener implements View.OnClickListener {

  private final UnblockPresenter presenter;

  UnblockClickListener(UnblockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View unused) {
    presenter.onActionClicked();
  }
}
