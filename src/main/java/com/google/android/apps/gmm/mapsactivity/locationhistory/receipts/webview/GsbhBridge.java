/*
 * The Action registered as "gsbh". It supplies GsbhResultFunction, which reads the PopupBarHost
 * banner height and the activity's display density.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The {@link Action} that reports a bar height, in dp, to the mapsactivity receipt webview.
 */
public final class GsbhBridge implements Action {

  public final BaseFragmentActivity fragmentHost;
  public final PopupBarHost dimensions;

  @Inject
  public GsbhBridge(BaseFragmentActivity fragmentHost, PopupBarHost dimensions) {
    this.fragmentHost = fragmentHost;
    this.dimensions = dimensions;
  }

  @Override
  public final String getName() {
    // The name the webview uses to reach this action.
    return "gsbh";
  }

  @Override
  public final Function<Map<String, Object>, Map<String, Object>> asFunction() {
    // A new function is created on each call; each one holds this bridge to read the current
    // height and density.
    return new GsbhResultFunction(this);
  }

  @Override
  @Nullable
  public final ListenableFuture<Map<String, Object>> getFuture(Object input) {
    // Null, because the height is computed synchronously by the function from asFunction.
    return null;
  }
}
