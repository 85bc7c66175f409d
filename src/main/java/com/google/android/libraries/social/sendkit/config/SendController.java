package com.google.android.libraries.social.sendkit.config;

import com.google.android.libraries.social.analytics.handler.AnalyticsEventHandler;
import com.google.android.libraries.social.sendkit.options.SendRequest;

/**
 * A controller that logs analytics events for a recipient.
 */
public interface SendController extends AnalyticsEventHandler {
  /**
   * Sets the recipient.
   *
   * @param recipient the recipient to send to
   */
  void setRecipient(SendRequest recipient);

  /**
   * Sets the listener.
   *
   * @param listener the listener to register
   */
  void setListener(SendEventListener listener);
}
