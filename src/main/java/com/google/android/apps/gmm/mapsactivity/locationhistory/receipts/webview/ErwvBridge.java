package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The {@link Action} that the mapsactivity receipt webview uses to signal it is showing the
 * error branch within the webview. When called, this results in a pop back to the previous
 * screen.
 */
public class ErwvBridge implements Action {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/apps/gmm/mapsactivity/locationhistory/receipts/b/a");

  public final BaseFragmentActivity fragmentHost;

  /**
   * Lazy, so the ErrorReporter is created only when a result function first calls get().
   */
  public final dagger.Lazy<ErrorReporter> receiptsProvider;

  @Inject
  public ErwvBridge(
      BaseFragmentActivity fragmentHost, dagger.Lazy<ErrorReporter> receiptsProvider) {
    this.fragmentHost = fragmentHost;
    this.receiptsProvider = receiptsProvider;
  }

  @Override
  public final String getName() {
    // Each bridge returns its own short name: "gsbh", "gpk" and "mpk" for the others.
    return "erwv";
  }

  @Override
  public final Function<Map<String, Object>, Map<String, Object>> asFunction() {
    // Every call returns a new function bound to this bridge.
    return new ErwvResultFunction(this);
  }

  @Override
  @Nullable
  public final ListenableFuture<Map<String, Object>> getFuture(Object input) {
    // This bridge is synchronous and doesn't return a future.
    return null;
  }

}
