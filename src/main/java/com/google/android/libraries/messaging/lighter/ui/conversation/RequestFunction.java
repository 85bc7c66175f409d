/*
 * Takes a Boolean and, when it is true, asks the presenter's dispatcher to sync the account. It
 * always returns null.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import com.google.common.base.Function;

public final class RequestFunction implements Function {
  private final ConversationPresenter presenter;

  public RequestFunction(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object syncNeeded) {
    if ((Boolean) syncNeeded) {
      presenter.dispatcher.requestSync(presenter.account);
    }
    return null;
  }
}
