package com.google.android.apps.gmm.navigation.route;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * The listener to notify about route responses and the thread used for it.
 */
final class PendingRequest {
  /** Notified of responses to requests. */
  public final RouteResponseListener listener;

  /** Thread on which the listener should be notified. */
  public final ThreadType executor;

  /**
   * setListener replaces listener and thread together, so a response goes to a matching pair.
   */
  PendingRequest(RouteResponseListener listener, ThreadType executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
