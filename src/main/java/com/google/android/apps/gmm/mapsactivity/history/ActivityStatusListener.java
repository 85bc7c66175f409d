/*
 * Keeps the address in ActivityPreferences in step with server replies. Each response is cast to
 * LocationQuery2, and its address overwrites the stored one only when bit 2 of its bitField0 is
 * set. Requests and metadata are ignored.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.maps.proto.Address2;
import com.google.au.proto.LocationQuery2;

/**
 * Stores the address returned in responses into the {@code ActivityPreferences}.
 */
final class ActivityStatusListener implements RequestListener {
  private final ActivityPreferences settings;

  ActivityStatusListener(ActivityPreferences settings) {
    this.settings = settings;
  }

  @Override
  public final void onResponse(
      df request, df response) {
    LocationQuery2 locationQuery = (LocationQuery2) response;
    // When bit 2 is clear, the stored address is left unchanged. When the bit is set but the
    // address is null, Address2.DEFAULT_INSTANCE is stored.
    if ((locationQuery.bitField0 & 2) == 2) {
      ActivityPreferences activitySettings = this.settings;

      Address2 address2 = locationQuery.address;
      activitySettings.setAddress(address2 == null ? Address2.DEFAULT_INSTANCE : address2);
    }
  }

  @Override
  public final void onRequest(df request) {}

  @Override
  public final void onMetadata(Object metadata) {}
}
