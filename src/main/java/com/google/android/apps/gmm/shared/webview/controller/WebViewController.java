/*
 * The tab session that the bridge providers receive in perform and cast to this type. It gives
 * their runnables reload, onPause and onResume, plus state save and restore, result handling,
 * bridge configuration and view access.
 */
package com.google.android.apps.gmm.shared.webview.controller;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;

/**
 * Provides access to a tab/webview for a host.
 */
public interface WebViewController extends TabSession {
  void restoreState(Bundle bundle);

  void handleResult(@f.a.a_2 Object result);

  void reload();

  void saveState(@f.a.a_2 Bundle bundle);

  WebViewConfigProto getJsBridge();

  @f.a.a_2
  WebViewSpec getErrorHandler();

  void onPause();

  void onResume();

  View getView();

  WebView getWebView();
}
