package com.google.android.libraries.messaging.lighter.ui.conversationheader;

/**
 * Listener notified when the header's navigation button is clicked.
 */
public interface NavigationListener {
  /**
   * Called on each navigation click, but only after a listener has been set.
   */
  void onNavigate();
}
