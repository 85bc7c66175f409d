/*
 * Builder for LocationSharingMessage, seeded with the message's DEFAULT_INSTANCE; its
 * package-private constructor is called from the message's method a.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link LocationSharingMessage}. */
public final class LocationSharingMessageBuilder extends bl<LocationSharingMessage, LocationSharingMessageBuilder> implements dh {
  LocationSharingMessageBuilder() {
    super(LocationSharingMessage.DEFAULT_INSTANCE);
  }
}
