/*
 * Guava function that maps an optional account to an optional conversation by delegating to the
 * controller's resolveConversation, so it follows the same lookup rules.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.common.base.Function;
import com.google.common.base.Optional;

/**
 * Resolves the conversation for an account, if one is present.
 */
final class ConversationResolver implements Function<Optional<Account>, Optional<ConversationInfo>> {
  private final ConversationController fragment;

  ConversationResolver(ConversationController fragment) {
    this.fragment = fragment;
  }

  @Override
  public Optional<ConversationInfo> apply(Optional<Account> optional) {
    Optional<ConversationInfo> futureOptional = Optional.absent();
    // A null or absent input, or a null lookup result, gives Optional.absent(). For example, a
    // BY_INTENT_ARG lookup with no match returns absent.
    if (optional != null && optional.isPresent()) {
      ConversationInfo conversationInfo =
          fragment.resolveConversation(optional.get());
      if (conversationInfo != null) {
        futureOptional = Optional.of(conversationInfo);
      }
    }
    return futureOptional;
  }
}
