/*
 * Passes each tapped conversation from the conversation list to the fragment's messaging helper as
 * setConversationActive(info, false). The listener keeps the fragment only to reach its injected
 * messagingProvider.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationSelectionListener;

/** Receives callbacks from the conversation list view. */
final class ConversationClickListener implements ConversationSelectionListener {
  private final MessagingInboxFragment fragment;

  ConversationClickListener(MessagingInboxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSelected(ConversationInfo info) {
    fragment.messagingProvider.get().setConversationActive(info, false);
  }
}
