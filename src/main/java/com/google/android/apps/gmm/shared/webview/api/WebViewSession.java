/*
 * Holds one session's callback, its tab session and URI once known, and a loaded future that
 * TabLauncher and UrlLoader complete with true.
 */
package com.google.android.apps.gmm.shared.webview.api;

import android.net.Uri;
import android.support.c.m;

import com.google.common.util.a.cx;

/**
 * State of a single Custom Tabs session.
 */
public final class WebViewSession {
  public final TabCallback callback;
  @f.a.a_2 public m tabSession;
  @f.a.a_2 public Uri uri;
  public final cx<Boolean> loaded;

  public WebViewSession(TabCallback callback) {
    this.callback = callback;
    this.loaded = new cx<Boolean>();
  }
}
