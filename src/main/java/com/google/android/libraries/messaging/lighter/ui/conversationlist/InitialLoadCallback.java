/*
 * Takes a Boolean and, when it is true, asks the presenter's dispatcher to load conversations for
 * the presenter's account.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.common.a.ao;

final class InitialLoadCallback implements ao {
  private final ConversationListPresenterImpl presenter;

  InitialLoadCallback(ConversationListPresenterImpl presenterImpl) {
    presenter = presenterImpl;
  }

  @Override
  public final Object a(Object obj) {
    ConversationListPresenterImpl presenter2 = presenter;
    // Unboxing throws NullPointerException if obj is null.
    boolean shoudLoad = (Boolean) obj;
    if (shoudLoad) {
      presenter2.sourceFactory.loadConversations(presenter2.account);
    }
    // Returns null whatever the input.
    return null;
  }
}
