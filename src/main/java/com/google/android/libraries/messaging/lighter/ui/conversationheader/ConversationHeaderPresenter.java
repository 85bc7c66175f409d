package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.view.View;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

/** Represents presentation logic for a ConversationHeader. */
public interface ConversationHeaderPresenter extends Presenter<ConversationHeaderDisplay> {
  /** Click listener for the primary navigation button in the display. */
  void onNavigationClick(View view);

  /** Sets the listener notified on navigation clicks. */
  void setNavigationListener(NavigationListener listener);

  /** Handles a toolbar menu item click; returns whether the click was consumed. */
  boolean canExpand();
}
