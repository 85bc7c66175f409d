/*
 * Lets BusRegistrable listeners sign up for location updates, optionally at a LocationUpdateSpeed,
 * and reports whether it is listening.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.shared.events.BusRegistrable;

public interface LocationRequestHandler {
  public boolean isListening();

  public void addListener(BusRegistrable busRegistrable);

  public void addListenerWithRate(BusRegistrable busRegistrable, LocationUpdateSpeed locationUpdateSpeed);
}
