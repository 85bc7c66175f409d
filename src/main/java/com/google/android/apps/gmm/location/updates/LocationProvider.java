/*
 * Contract for a location source built on LocationState. It reports the last fix, its
 * ConnectivityState and its LocationAvailability. Callers can enable it, start or stop updates,
 * pause and resume, and clear its state.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.location.api.LocationState;
import com.google.android.gms.location.LocationAvailability;

public interface LocationProvider extends LocationState {
  @f.a.a_2
  public abstract LocationFix getLastLocation();

  public void setEnabled(boolean enabled);

  public abstract boolean isEnabled();

  public void startUpdates();

  public void stopUpdates();

  public abstract ConnectivityState getLocationData();

  @f.a.a_2
  public LocationAvailability getAvailability();

  public void pause();

  public void resume();

  public void clearState();
}
