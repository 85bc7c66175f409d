/*
 * Handles the header's navigation action by hiding the soft keyboard and then calling the
 * presenter's back listener, which does nothing unless one has been assigned.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.messaging.lighter.ui.conversationheader.NavigationListener;

final class HeaderListener implements NavigationListener {

  private final ConversationPresenter presenter;

  HeaderListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNavigate() {
    // Hide keyboard
    InputMethodManager imm =
        (InputMethodManager)
            presenter.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService can return null; in that case hiding the keyboard is skipped.
    if (imm != null) {
      imm.hideSoftInputFromWindow(presenter.view.getWindowToken(), 0);
    }
    presenter.backListener.onBack();
  }
}
