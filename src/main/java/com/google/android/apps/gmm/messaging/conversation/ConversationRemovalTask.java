/*
 * Runs after the conversation-open setting check has completed. Unless the check yielded
 * Boolean.TRUE, it removes the account's conversations and then sets the controller's
 * conversationRemoved flag. The controller schedules it through whenAllSucceed, so the future is
 * already done when call runs.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Removes the account's conversations when the finished check did not return true.
 */
final class ConversationRemovalTask implements Callable<Object> {
  private final ConversationController fragment;
  private final ListenableFuture checkFuture;
  private final MessagingClientHolder messagingComponent;
  private final Account conversationId;

  ConversationRemovalTask(ConversationController fragment, ListenableFuture checkFuture,
                          MessagingClientHolder messagingComponent, Account conversationId) {
    this.fragment = fragment;
    this.checkFuture = checkFuture;
    this.messagingComponent = messagingComponent;
    this.conversationId = conversationId;
  }

  @Override
  public Object call() {
    Object isOpen = Futures.getUnchecked(checkFuture);
    // Boolean.TRUE.equals treats null, false and any non-Boolean value alike, so each of those
    // triggers removal.
    if (!Boolean.TRUE.equals(isOpen)) {
      messagingComponent.client.dispatcher.removeConversations(conversationId);
      fragment.conversationRemoved = true;
    }
    // The returned object carries no information, and the controller discards the combined future.
    return new Object();
  }
}
