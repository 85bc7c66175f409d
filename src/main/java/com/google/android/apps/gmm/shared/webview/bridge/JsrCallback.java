package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

/**
 * Function backing the "jsr" bridge; reloads the web view on the UI thread.
 */
final class JsrCallback implements ao {
  public final JsrBridgeProvider provider;

  JsrCallback(JsrBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object a(@f.a.a_2 Object arguments) {
    // Arguments are ignored; the reload is posted so the controller is read on the UI thread when
    // it runs.
    provider.host.runOnUiThread(new JsrReloadRunnable(this));
    return ResultMaps.EMPTY_RESULT;
  }
}
