package com.google.android.apps.gmm.shared.webview.tabs;

import android.net.Uri;
import android.support.c.m;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.webview.api.WebViewSession;

/**
 * Opens a tab session with the session's callback on the connected client and launches the URI
 * in it.
 */
final class SessionLauncher implements ResultCallback {
  private final TabConnection connection;
  private final Uri uri;
  private final WebViewSession session;

  SessionLauncher(TabConnection connection, WebViewSession session, Uri uri) {
    this.connection = connection;
    this.session = session;
    this.uri = uri;
  }

  @Override
  public final void onResult(Object client) {
    TabConnection c = this.connection;
    WebViewSession s = this.session;
    Uri u = this.uri;
    m customTab = ((android.support.c.b_2) client).a(s.callback);
    if (u != null) {
      c.launchTab(customTab, u);
    }
  }
}
