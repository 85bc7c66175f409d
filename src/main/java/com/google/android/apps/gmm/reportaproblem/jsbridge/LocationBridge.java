/*
 * Web-bridge action "rap.cl" that reports the device's last known location to the page. It holds
 * the injected location provider, which LocationFunction reads synchronously on each call.
 * getFuture returns null, so asFunction is the only route.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** A bridge for retrieving the current location. */
public final class LocationBridge implements Action {

  public final LocationProvider locationProvider;

  @Inject
  public LocationBridge(LocationProvider locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public String getName() {
    return "rap.cl";
  }

  @Override
  @Nullable
  public ListenableFuture<Map<String, Object>> getFuture(Object params) {
    return null;
  }

  @Override
  public Function<Map<String, Object>, Map<String, Object>> asFunction() {
    return new LocationFunction(this);
  }
}
