package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

/**
 * Function backing the "rts" bridge; pauses the web view on the UI thread.
 */
final class RtsCallback implements ao {
  public final RtsBridgeProvider provider;

  RtsCallback(RtsBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object a(@f.a.a_2 Object args) {
    // Arguments are ignored; the pause is posted, and the controller is read when it runs.
    provider.host.runOnUiThread(new RtsPauseRunnable(this));
    return ResultMaps.EMPTY_RESULT;
  }
}
