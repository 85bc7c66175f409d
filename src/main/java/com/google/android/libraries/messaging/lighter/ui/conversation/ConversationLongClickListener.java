/*
 * Forwards long clicks on a view to the conversation callbacks and always reports them as handled.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.view.View;

final class ConversationLongClickListener implements View.OnLongClickListener {
  private final ConversationView view;
  private final ConversationCallbacks listener;

  ConversationLongClickListener(ConversationView view, ConversationCallbacks listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public boolean onLongClick(View v) {
    listener.onLongClick();
    // Returning true marks the long press as consumed.
    return true;
  }
}
