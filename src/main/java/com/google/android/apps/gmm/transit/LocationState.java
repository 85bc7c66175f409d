/*
 * Injectable snapshot of whether the LocationProvider reported location as enabled at
 * construction, kept with the Application so LocationStateSubscriber can compare against it.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;

import com.google.android.apps.gmm.location.updates.LocationProvider;

import javax.inject.Inject;

public class LocationState {
  public final boolean locationEnabled;
  public final Application application;

  @Inject
  public LocationState(Application application, LocationProvider locationProvider) {
    this.locationEnabled = locationProvider.isEnabled();
    this.application = application;
  }
}
