/*
 * Reacts to changes in the blocked flag. It copies the new value into the presenter, lets
 * refreshMenu update the menu and views, and hides the soft keyboard when the conversation becomes
 * blocked.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.messaging.lighter.observable.Observer;

final class BlockedStateListener implements Observer {
  private final ConversationPresenter presenter;

  BlockedStateListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(Object data) {
    // Must be set before refreshMenu, which reads this flag.
    presenter.blocked = ((Boolean) data).booleanValue();
    presenter.refreshMenu();
    if (presenter.blocked) {
      InputMethodManager imm =
          (InputMethodManager) presenter.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(presenter.view.getWindowToken(), 0);
    }
  }
}
