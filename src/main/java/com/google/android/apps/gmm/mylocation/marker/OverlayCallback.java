/*
 * Contract for an overlay driven by location state: attachTo binds it to a LocationState and
 * MapCamera, update refreshes it, and setVisible toggles it.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.mylocation.state.LocationState;

public interface OverlayCallback {
  public abstract void update();

  public abstract void attachTo(LocationState state, MapCamera camera);

  public abstract void setVisible(boolean visible);
}
