/*
 * Callback for the registry-flag future created in the presenter constructor. When the flag is
 * true it marks the account's messages read. It always returns null.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import com.google.common.base.Function;

final class MarkReadFunction implements Function {
  private final ConversationPresenter presenter;

  MarkReadFunction(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object flagEnabled) {
    if ((Boolean) flagEnabled) {
      presenter.dispatcher.markRead(presenter.account);
    }
    return null;
  }
}
