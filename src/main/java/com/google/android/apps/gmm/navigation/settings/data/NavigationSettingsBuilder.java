/*
 * Builder for NavigationSettings that writes directly into its message b_3 after calling G().
 * mergeLocation either installs the given location or merges it with the existing one, and then
 * sets presence bit 1. NavigationSettingsStore uses the same builder pattern to stamp the app
 * version code.
 */
package com.google.android.apps.gmm.navigation.settings.data;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dh;
import com.google.ag.ds;
import com.google.android.apps.gmm.settings.proto.GeoLocation;
import com.google.android.apps.gmm.settings.proto.GeolocationBuilder;

public final class NavigationSettingsBuilder extends bl<NavigationSettings, NavigationSettingsBuilder> implements dh {

  /**
   * Constructs a new builder.
   */
  NavigationSettingsBuilder() {
    // Every builder starts from the shared default message.
    super(NavigationSettings.defaultInstance);
  }

  /**
   * Merges the given location into the stored location, or sets it if none is present, and marks
   * the location as set.
   */
  public final NavigationSettingsBuilder mergeLocation(GeoLocation geoLocation) {
    // G() is called before the message b_3 is read, so the changes below land on the message that
    // G() leaves in place.
    G();
    NavigationSettings toCast = (NavigationSettings) b_3;
    // The null check comes after G(), so a null argument throws only after that call has run.
    if (geoLocation == null) {
      throw new NullPointerException();
    }
    GeoLocation geoLoc;
    GeoLocation defaultLocation;
    bl locationBuilder;
    // With no location, or only the default one, the given object is assigned directly rather than
    // merged.
    if (toCast.location == null || toCast.location == GeoLocation.defaultInstance) {
      toCast.location = geoLocation;
    } else {
      geoLoc = toCast.location;
      defaultLocation = GeoLocation.defaultInstance;
      // A fresh GeoLocation builder receives the existing location first and geoLocation second,
      // and the combined result replaces the field.
      locationBuilder = (bl) defaultLocation.a(br.e, null);
      locationBuilder.G();
      bk message = locationBuilder.b_3;
      ds.a.a(message.getClass()).b(message, geoLoc);
      bl toCast2 = (GeolocationBuilder) locationBuilder;
      toCast2.G();
      bk message2 = toCast2.b_3;
      ds.a.a(message2.getClass()).b(message2, geoLocation);
      toCast.location = (GeoLocation) toCast2.K();
    }

    // Sets bit 1 on both paths, including when the given location was just assigned.
    toCast.presenceBits |= 1;
    return this;
  }
}
