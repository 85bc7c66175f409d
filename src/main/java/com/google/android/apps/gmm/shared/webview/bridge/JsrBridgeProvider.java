/*
 * Exposes the jsr bridge. asFunction returns a JsrCallback bound to this provider, and perform
 * stores the tab session as the controller that the callback's posted JsrReloadRunnable later
 * reloads. The controller stays null until perform runs, and no reload happens while it is null.
 * getFuture returns null for every input.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.action.HandleAction;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.Map;

/**
 * Bridge provider that provides the "jsr" bridge.
 */
public final class JsrBridgeProvider implements HandleAction {
  public final BaseFragmentActivity host;

  @f.a.a_2
  public WebViewController controller;

  @f.b.a_2
  public JsrBridgeProvider(BaseFragmentActivity host) {
    this.host = host;
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    return new JsrCallback(this);
  }

  @Override
  public void perform(TabSession tabSession) {
    // The cast throws ClassCastException unless the session is a WebViewController.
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
    return "jsr";
  }
}
