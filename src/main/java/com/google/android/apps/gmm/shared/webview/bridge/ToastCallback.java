/*
 * Shows the msg entry of the argument map as a short toast on the provider's activity, on the
 * calling thread. Returns ResultMaps.EMPTY_RESULT whether or not a toast was shown, and a null map
 * yields null text.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import android.widget.Toast;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;
import com.google.common.a.bf;

import java.util.Map;

/**
 * Function backing the "shtst" bridge; shows the "msg" argument as a short toast.
 */
final class ToastCallback implements ao {
  private final ShtstBridgeProvider provider;

  ToastCallback(ShtstBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object a(@f.a.a_2 Object args) {
    // The cast is unchecked, so a msg value that is not a String throws ClassCastException when
    // read.
    Map<String, String> arguments = (Map<String, String>) args;
    String text = arguments != null ? arguments.get("msg") : null;
    if (!bf.a(text)) {
      Toast.makeText(provider.activity, text, Toast.LENGTH_SHORT).show();
    }
    return ResultMaps.EMPTY_RESULT;
  }
}
