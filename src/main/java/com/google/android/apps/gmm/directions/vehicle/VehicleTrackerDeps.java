/*
 * Holds the injected collaborators that VehicleTracker construction needs. The constructor stores
 * each argument unchanged in a public final field and does no other work.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.directions.vehicle.model.VehicleStore;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;

import javax.inject.Inject;

/** Collection of dependencies for a {@link VehicleTracker}, injected by dagger. */
public final class VehicleTrackerDeps {
  public final VehicleTrackerFactory vehicleTracker;
  public final Clock clock;
  /**
   * dagger.Lazy defers obtaining the label bitmap factory until get() is first called; later calls
   * return the same instance.
   */
  public final dagger.Lazy<LabelBitmapFactory> mapEngineProvider;
  public final ServerParameters networkConfig;
  public final VehicleStore settings;

  @Inject
  public VehicleTrackerDeps(
      VehicleTrackerFactory vehicleTracker,
      Clock clock,
      dagger.Lazy<LabelBitmapFactory> mapEngineProvider,
      ServerParameters networkConfig,
      VehicleStore settings) {
    this.vehicleTracker = vehicleTracker;
    this.clock = clock;
    this.mapEngineProvider = mapEngineProvider;
    this.networkConfig = networkConfig;
    this.settings = settings;
  }
}
