/*
 * Exposes the tnf bridge. asFunction returns a TnfCallback that posts a TnfResumeRunnable, and
 * perform stores the tab session as the controller that this runnable resumes. The host serves
 * both for UI-thread posting and for the current-fragment lookup. The WebViewManager is fetched
 * only when a dismissal is logged.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.action.HandleAction;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.Map;

import dagger.Lazy;

/**
 * Bridge provider that provides the "tnf" bridge.
 */
public final class TnfBridgeProvider implements HandleAction {
  public final BaseFragmentActivity host;
  public final Lazy<WebViewManager> webViewProvider;

  @f.a.a_2
  public WebViewController controller;

  @f.b.a_2
  public TnfBridgeProvider(
      BaseFragmentActivity host, Lazy<WebViewManager> webViewProvider) {
    this.host = host;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    return new TnfCallback(this);
  }

  @Override
  public void perform(TabSession tabSession) {
    // Until this runs, the runnable finds a null controller and does nothing. A session that is
    // not a WebViewController throws ClassCastException.
    controller = (WebViewController) tabSession;
  }

  @f.a.a_2
  @Override
  public cc<Map<String, Object>> getFuture(
    Object input) {
    return null;
  }

  @Override
  public String getName() {
    return "tnf";
  }
}
