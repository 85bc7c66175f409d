package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

/**
 * Function backing the "ewv" bridge; pops the back stack on the UI thread.
 */
final class PostToUiCallback implements ao {
  private final ViewBridgeProvider provider;

  PostToUiCallback(ViewBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object a(Object arguments) {
    // Arguments are ignored; the work goes to the host's UI thread, and the empty result is
    // returned without waiting for it.
    provider.host.runOnUiThread(new DismissDialogRunnable(provider));
    return ResultMaps.EMPTY_RESULT;
  }
}
