package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The {@link Action} through which the mapsactivity receipt webview hands back a Base64-encoded
 * proto to store in {@link ActivityPreferences}.
 */
public class MpkBridge implements Action {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/apps/gmm/mapsactivity/locationhistory/receipts/b/h");

  /**
   * Written only when the webview sends a proto that parses.
   */
  public final ActivityPreferences repository;


  @Inject
  public MpkBridge(ActivityPreferences repository) {
    this.repository = repository;
  }

  @Override
  public final String getName() {
    // Name under which this action is returned.
    return "mpk";
  }

  @Override
  public final Function<Map<String, Object>, Map<String, Object>> asFunction() {
    // Every call returns a new function bound to this bridge.
    return new MpkResultFunction(this);
  }

  @Override
  @Nullable
  public final ListenableFuture<Map<String, Object>> getFuture(Object input) {
    // This bridge is synchronous and doesn't return a future.
    return null;
  }
}
