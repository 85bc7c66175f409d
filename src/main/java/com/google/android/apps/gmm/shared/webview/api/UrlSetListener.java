package com.google.android.apps.gmm.shared.webview.api;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/**
 * A result listener that runs an action if the session has a URI.
 */
public final class UrlSetListener implements ResultCallback {
  private final WebViewSession session;
  private final Runnable action;

  @Override
  public final void onResult(Object data) {
    WebViewSession s = this.session;
    Runnable action = this.action;
    if (s.uri != null) {
      action.run();
    }
  }

  public UrlSetListener(WebViewSession session, Runnable action) {
    this.session = session;
    this.action = action;
  }
}
