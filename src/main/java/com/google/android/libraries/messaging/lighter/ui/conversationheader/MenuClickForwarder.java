/*
 * Adapts toolbar menu clicks to the header presenter by answering each click with the presenter's
 * canExpand result.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.support.v7.widget.hb;
import android.view.MenuItem;

/**
 * Forwards toolbar menu item clicks to the header presenter.
 */
final class MenuClickForwarder implements hb {
  private final ConversationHeaderPresenter presenter;

  MenuClickForwarder(ConversationHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean a(MenuItem item) {
    // The item is ignored, so every click gets the same answer.
    return this.presenter.canExpand();
  }
}
