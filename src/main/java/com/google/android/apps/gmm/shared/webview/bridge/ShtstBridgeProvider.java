/*
 * Exposes the shtst bridge, whose function is a ToastCallback that shows toasts on the stored
 * activity. Unlike the HandleAction providers, it keeps no controller and has no perform step.
 * getFuture returns null for every input.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import android.app.Activity;

import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.Map;

/**
 * Bridge provider that provides the "shtst" bridge.
 */
public final class ShtstBridgeProvider implements Action {
  public final Activity activity;

  @f.b.a_2
  public ShtstBridgeProvider(Activity activity) {
    this.activity = activity;
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    return new ToastCallback(this);
  }

  @f.a.a_2
  @Override
  public cc<Map<String, Object>> getFuture(
      Object input) {
    return null;
  }

  @Override
  public String getName() {
    return "shtst";
  }
}
