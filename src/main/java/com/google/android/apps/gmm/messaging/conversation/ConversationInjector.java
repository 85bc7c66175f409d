/*
 * Component interface exposing a member-injection method for ConversationFragment.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injections for ConversationFragment.
 */
public interface ConversationInjector extends FragmentComponent {

  void injectConversation(ConversationFragment conversationFragment);
}
