/*
 * Takes a Boolean and, when it is true, asks the presenter's dispatcher to reload conversations
 * for the presenter's account; it returns null either way.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.common.a.ao;

public final class ReloadCallback implements ao {

  private final ConversationListPresenterImpl presenter;

  public ReloadCallback(ConversationListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public final java.lang.Object a(Object obj) {
    // A null input makes the unboxing in the if throw NullPointerException.
    Boolean shouldReload = (Boolean) obj;
    ConversationListPresenterImpl presenter2 = presenter;
    if (shouldReload) {
      presenter2.sourceFactory.reloadConversations(presenter2.account);
    }
    return null;
  }
}
