package com.google.android.libraries.social.sendkit.ui;

/**
 * Listener that is notified about updates.
 */
public interface ContactsUpdateListener {
  /**
   * Carries no data; receivers must fetch the updated state themselves.
   */
  void onUpdate();
}
