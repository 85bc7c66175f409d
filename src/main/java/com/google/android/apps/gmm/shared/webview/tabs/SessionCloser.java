package com.google.android.apps.gmm.shared.webview.tabs;

import com.google.android.apps.gmm.shared.webview.api.WebViewSession;

/**
 * Calls onStarted() on the callback of a {@link WebViewSession}.
 */
public final class SessionCloser implements Runnable {
  private final WebViewSession session;

  public SessionCloser(WebViewSession session) {
    this.session = session;
  }


  @Override
  public final void run() {
    this.session.callback.onStarted();
  }
}
