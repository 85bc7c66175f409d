package com.google.android.apps.gmm.shared.webview.tabs;

import android.net.Uri;
import android.os.Bundle;
import android.support.c.m;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.webview.api.WebViewSession;

import java.util.ArrayList;

/**
 * Opens a {@link m} with the connected client, passes it the URI and stores it in the
 * {@link WebViewSession}; clears the session's URI if none could be opened. Then marks the
 * session as loaded.
 */
final class TabLauncher implements ResultCallback {
  private final Uri uri;
  private final WebViewSession session;

  @Override
  public final void onResult(Object client) {
    Uri u = this.uri;
    WebViewSession s = this.session;
    m tabSession = ((android.support.c.b_2) client).a(new android.support.c.a_2());
    if (tabSession != null) {
      tabSession.a(u, new Bundle(), new ArrayList<>());
      s.tabSession = tabSession;
    } else {
      s.uri = null;
    }
    s.loaded.b(Boolean.valueOf(true));
  }

  TabLauncher(Uri uri, WebViewSession session) {
    this.uri = uri;
    this.session = session;
  }
}
