/*
 * Opens location sharing for a location-sharing invocation, reading name, kind, address and
 * description from response.warnings, or from the default LocationInfo3 when it is null. The kind
 * chooses between sharing with the name as message, sharing with a specific sharer whose id is the
 * address, and sharing with a null message; the sharer branch aborts when the id fails its check.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.common.a.bf;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.LocationInfo3;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.SourceType;

import lombok.SneakyThrows;

/**
 * Handler for location sharing request responses
 */
public final class LocationSharingResponseHandler implements ExternalInvocationHandler {

  private final LocationSharingCallback callback;

  public LocationSharingResponseHandler(LocationSharingCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_LOCATION_SHARING;
  }

  @Override
  @SneakyThrows
  public Runnable createRunnable(
      @f.a.a_2 Intent intent, NavigationResponse response) {
    final String placeName = bf.c(
        (response.warnings == null)
            ? LocationInfo3.DEFAULT_INSTANCE.name : response.warnings.name);
    int eiType = SourceType.forNumber(
        (response.warnings == null)
            ? LocationInfo3.DEFAULT_INSTANCE.kind : response.warnings.kind);
    if (eiType == 0) {
      eiType = SourceType.FIRST_VALUE;
    }

    // The cases are offset by one: kind 2 reaches case 1 and kind 3 reaches case 2; every other
    // kind opens sharing with a null message and ignores the name.
    switch (eiType - 1) {
      case 1:
        return callback.openLocationSharing(placeName);

      case 2:
        String sharerId = (response.warnings == null)
            ? LocationInfo3.DEFAULT_INSTANCE.address : response.warnings.address;
        // The address serves as the sharer id, and a sharer request whose id fails this check
        // aborts instead of falling back to plain sharing.
        if (bf.a(sharerId)) {
          throw new ExternalInvocationException("No sharer id specified.");
        }
        String sharerName = bf.c(
            (response.warnings == null)
                ? LocationInfo3.DEFAULT_INSTANCE.description : response.warnings.description);
        return callback.openLocationSharingWithSharer(placeName, sharerId, sharerName);

      default:
        return callback.openLocationSharing(null);
    }
  }
}
