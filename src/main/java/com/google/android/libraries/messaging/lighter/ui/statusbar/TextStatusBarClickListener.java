/*
 * Forwards each click to the presenter's onActionClicked, ignoring which view was clicked;
 * TextStatusBarView attaches it to its action button.
 */
package com.google.android.libraries.messaging.lighter.ui.statusbar;

import android.view.View;

final class TextStatusBarClickListener implements View.OnClickListener {

  private final TextStatusBarPresenter presenter;

  TextStatusBarClickListener(TextStatusBarPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View unused) {
    presenter.onActionClicked();
  }
}
