/*
 * Ignores its arguments, posts a TnfResumeRunnable for the provider to the host's UI thread, and
 * returns ResultMaps.EMPTY_RESULT at once, before the resume has run.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

/**
 * Function backing the "tnf" bridge.
 */
final class TnfCallback implements ao {
  private final TnfBridgeProvider provider;

  TnfCallback(TnfBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object a(Object args) {
    provider.host.runOnUiThread(new TnfResumeRunnable(provider));
    return ResultMaps.EMPTY_RESULT;
  }
}
