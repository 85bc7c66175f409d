/*
 * Receives a resolution result and, only when a conversation is present, passes it to
 * showConversation on the presenter taken from the fragment's presenterProvider.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.common.base.Optional;

/**
 * Callback that hands a resolved conversation to the fragment's presenter.
 */
final class ConversationResultCallback implements ResultCallback<Optional<ConversationInfo>> {
  private final ConversationFragment fragment;

  ConversationResultCallback(ConversationFragment conversationFragment) {
    this.fragment = conversationFragment;
  }

  @Override
  public void onResult(Optional<ConversationInfo> optional) {
    // A null or absent result is ignored, and the presenter is never fetched.
    if (optional != null && optional.isPresent()) {
      fragment.presenterProvider.get().showConversation(optional.get());
    }
  }
}
