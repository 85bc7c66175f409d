package com.google.android.apps.gmm.shared.webview.tabs;

import android.net.Uri;

import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.webview.api.WebViewSession;
import com.google.android.apps.gmm.shared.webview.core.UrlCallback;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

/**
 * Stores a received URL in a session and opens a tab session for it once the client future
 * completes. A null URL only marks the session as loaded.
 */
public final class UrlLoader implements UrlCallback {
  private final WebViewSession session;
  private final cx loadFuture;

  public UrlLoader(WebViewSession session, cx loadFuture) {
    this.session = session;
    this.loadFuture = loadFuture;
  }

  @Override
  public final void onAuthResult(String url) {
    WebViewSession s = this.session;
    cc future = this.loadFuture;
    if (url == null) {
      s.loaded.b(Boolean.valueOf(true));
    } else {
      s.uri = Uri.parse(url);
      cc depFuture = future;
      ResultCallback runner = new TabLauncher(s.uri, s);
      CallbackWrapper provider = new CallbackWrapper<>(runner);

      ax executor = ax.INSTANCE;
      depFuture.a(new bl<>(depFuture, provider), executor);
    }
  }
}
