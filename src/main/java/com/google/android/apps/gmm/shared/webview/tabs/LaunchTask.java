package com.google.android.apps.gmm.shared.webview.tabs;

import android.net.Uri;
import android.support.c.m;

import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.webview.api.WebViewSession;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

/**
 * Command object that launches a new Tab for a given {@link WebViewSession}, within a
 * given {@link TabConnection}, waiting for the client if the session has no tab session yet.
 */
public final class LaunchTask implements Runnable {
  private final TabConnection connection;
  private final WebViewSession session;

  public LaunchTask(TabConnection connection, WebViewSession session) {
    this.connection = connection;
    this.session = session;
  }

  @Override
  public final void run() {
    TabConnection c = this.connection;
    WebViewSession s = this.session;
    m tabSession = s.tabSession;
    Uri uri = s.uri;
    if (uri != null) {
      if (tabSession == null) {
        cc future = c.pending;
        ResultCallback runner = new SessionLauncher(c, s, uri);
        CallbackWrapper provider = new CallbackWrapper<>(runner);

        ax executor = ax.INSTANCE;
        future.a(new bl<>(future, provider), executor);
      } else {
        c.launchTab(tabSession, uri);
      }
    }
  }
}
