package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The {@link Action} that hands the mapsactivity receipt webview a Base64 encoding of the bytes
 * held by {@link ActivityPreferences}.
 */
public final class GpkBridge implements Action {

  /**
   * Read on every call, so the webview always gets the current bytes.
   */
  public final ActivityPreferences repository;

  @Inject
  public GpkBridge(ActivityPreferences repository) {
    this.repository = repository;
  }

  @Override
  public final String getName() {
    return "gpk";
  }

  @Override
  public final Function<Map<String, Object>, Map<String, Object>> asFunction() {
    // Every call returns a new function bound to this bridge.
    return new GpkResultFunction(this);
  }

  @Override
  @Nullable
  public final ListenableFuture<Map<String, Object>> getFuture(Object input) {
    // Bridge is synchronous, not async, so no future.
    return null;
  }
}
