/*
 * Exposes the ewv bridge. asFunction returns a PostToUiCallback, which posts a
 * DismissDialogRunnable built from this provider's host. As an Action it has no perform step and
 * no stored controller. getFuture returns null for every input.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.Map;

/**
 * Bridge provider that provides the "ewv" bridge.
 */
public final class ViewBridgeProvider implements Action {
  public final BaseFragmentActivity host;

  @f.b.a_2
  public ViewBridgeProvider(BaseFragmentActivity host) {
    this.host = host;
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    return new PostToUiCallback(this);
  }

  @f.a.a_2
  @Override
  public cc<Map<String, Object>> getFuture(
    Object input) {
    return null;
  }

  @Override
  public String getName() {
    return "ewv";
  }
}
