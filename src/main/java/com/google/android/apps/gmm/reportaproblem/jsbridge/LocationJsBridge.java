/*
 * Bridge between a web page and a location picker, exposed under the name returned by getName.
 * getFuture turns a LocationResult into a map of "lat", "lng" and "address" and returns a future
 * that is already complete. Any other object gives null. JavaScript calls go through asFunction's
 * LocationBridgeFunction, which does its work on the UI thread via fragmentHelper.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.location.LocationResult;
import com.google.android.apps.gmm.reportaproblem.common.location.PlaceAddress;
import com.google.android.apps.gmm.shared.webview.api.bridge.WebViewBridge;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.Map;

/** WebView bridge that returns the coordinates and address of a picked location. */
public final class LocationJsBridge implements WebViewBridge {

  /**
   * LocationBridgeFunction uses this to run work on the UI thread.
   */
  public final BaseFragmentActivity fragmentHelper;

  @javax.annotation.Nullable
  public final ResultCallback<Place> listener;

  public LocationJsBridge(Activity activity,
      ResultCallback<Place> listener) {
    this.fragmentHelper = BaseFragmentActivity.forActivity(activity);
    this.listener = listener;
  }

  @javax.annotation.Nullable
  @Override
  public ListenableFuture<Map<String, Object>> getFuture(Object o) {
    // Stays null for anything that is not a LocationResult.
    SettableFuture<Map<String, Object>> future = null;
    if (o instanceof LocationResult) {
      future = SettableFuture.create();
      LocationResult result = (LocationResult) o;
      PlaceAddress address = result.getAddress();
      // A result without an address throws here, before any future is completed.
      if (address == null) {
        throw new NullPointerException();
      }
      LatLng2 latLng = result.getLatLng();
      // The address is reduced to its text, so the page never receives any other address field.
      Map<String, Object> reactResult = new HashMap<>();
      reactResult.put("lat", latLng.latitude);
      reactResult.put("lng", latLng.longitude);
      reactResult.put("address", address.text);
      future.set(reactResult);
    }
    return future;
  }

  @Override
  public Function<Map<String, Object>, Map<String, Object>> asFunction() {
    return new LocationBridgeFunction(this);
  }

  @Override
  public String getName() {
    return "rap.llp";
  }
}
