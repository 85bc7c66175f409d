/*
 * Exposes a web action named "sab.oaap". For each call from the page, asFunction hands back a
 * MapCallbackHandler that posts an AddAPlaceRunnable to the fragment host's UI thread. The
 * runnable uses parseCenter on the call's parameters and opens the place submitter. The lazy
 * submitter and the fragment host are public fields so the handler and the runnable can reach
 * them.
 */
package com.google.android.apps.gmm.ugc.contributions.impl;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;
import com.google.maps.proto.CoordinatePair;
import dagger.Lazy;

import java.util.Map;

/**
 * Web interface to display the Add A Place interface.
 */
public final class AddAPlaceWebInterface implements Action {
  public final Lazy<PlaceSubmitter> addAPlaceProvider;
  public final BaseFragmentActivity fragmentHost;

  @f.b.a_2
  public AddAPlaceWebInterface(BaseFragmentActivity fragmentHost,
      Lazy<PlaceSubmitter> addAPlaceProvider) {
    this.fragmentHost = fragmentHost;
    this.addAPlaceProvider = addAPlaceProvider;
  }

  @Override
  public String getName() {
    // The web page invokes this action by this name.
    return "sab.oaap";
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    // Each request for the function gets a new handler bound to this interface.
    return new MapCallbackHandler(this);
  }

  /** Parses the "center" parameter as a "latitude,longitude" pair. */
  @SuppressWarnings("unchecked")
  static Optional<CoordinatePair> parseCenter(@f.a.a_2 Map<String, Object> parameters) {
    // A null map and a missing key are treated the same way and both give absent.
    if (parameters != null && parameters.containsKey("center")) {
      // The value is cast to String, so a non-string "center" throws ClassCastException here
      // rather than giving absent.
      String[] coords = ((String) parameters.get("center")).split(",");
      // Only exactly one comma passes, so "1,2,3" or "12" falls through to absent.
      if (coords.length == 2) {
        try {
          double latitude = Double.parseDouble(coords[0]);
          double longitude = Double.parseDouble(coords[1]);
          // Example: "37.4,-122.1" gives latitude 37.4 and longitude -122.1, and the values are
          // not range-checked.
          return Optional.of(CoordinatePair.newBuilder().setLatitude(latitude).setLongitude(
              longitude).build());
        } catch (NumberFormatException nfe) {
          // A part that is not a number, such as "abc,5", gives absent instead of throwing.
          return (Optional<CoordinatePair>) (Optional) Optional.absent();
        }
      }
    }
    return (Optional<CoordinatePair>) (Optional) Optional.absent();
  }

  @Override
  @f.a.a_2
  public cc<Map<String, Object>> handleAsync(Object params) {
    // Returns null, because this action does its work through the function from asFunction.
    return null;
  }
}
