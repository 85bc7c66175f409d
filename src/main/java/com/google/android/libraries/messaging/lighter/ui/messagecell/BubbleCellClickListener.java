/*
 * Forwards every click on the view it is attached to to the presenter's onBubbleClick, ignoring
 * which view was clicked.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

import android.view.View;

final class BubbleCellClickListener implements View.OnClickListener {

  private final MessageCellPresenter presenter;

  BubbleCellClickListener(MessageCellPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    presenter.onBubbleClick();
  }
}
