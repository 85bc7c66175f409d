/*
 * Handles the webview's "erwv" call. It resets the ErrorReporter when the "erwv_r" entry is true,
 * missing or not a Boolean, and leaves it alone when false. In every case it posts
 * ErwvFinishRunnable to pop the back stack, then returns an empty result.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.base.Function;

import java.util.Map;

final class ErwvResultFunction
    implements Function {

  public final ErwvBridge bridge;

  ErwvResultFunction(ErwvBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public final Object apply(Object input) {
    Map<String, Object> stringObjectMap = (Map<String, Object>) input;
    if (stringObjectMap == null
        || !stringObjectMap.containsKey("erwv_r")
        || !(stringObjectMap.get("erwv_r") instanceof Boolean)) {
      Logger.logMessage("stringObjectMap must contain %s of type Boolean, but got: %s",
          "erwv_r",
          stringObjectMap);
      bridge.receiptsProvider.get().reset();
    } else if ((Boolean) stringObjectMap.get("erwv_r")) {
      bridge.receiptsProvider.get().reset();
    }
    // Queued after any reset; the pop runs on the UI thread, not inside apply.
    bridge.fragmentHost.runOnUiThread(new ErwvFinishRunnable(this));
    return ResultMaps.EMPTY_RESULT;
  }
}
