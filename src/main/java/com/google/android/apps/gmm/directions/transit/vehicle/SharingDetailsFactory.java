/*
 * Holds the application, the shared PostalAddress with its render caches, and the clock that
 * SharingDetails' constructor takes besides the timestamp, status and settled flag.
 */
package com.google.android.apps.gmm.directions.transit.vehicle;

import android.app.Application;

public final class SharingDetailsFactory {
  public final Application application;
  public final PostalAddress postalAddress;
  public final com.google.android.libraries.d.a_2 clock;

  @f.b.a_2
  public SharingDetailsFactory(Application application, PostalAddress postalAddress,
      com.google.android.libraries.d.a_2 clock) {
    this.application = application;
    this.postalAddress = postalAddress;
    this.clock = clock;
  }
}
