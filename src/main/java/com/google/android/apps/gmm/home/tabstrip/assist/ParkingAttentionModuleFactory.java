/*
 * Holds the lazy parking-manager provider and the executor provider, each checked for null when
 * the factory is built; a null one raises a NullPointerException naming its 1-based position.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import java.util.concurrent.Executor;

public final class ParkingAttentionModuleFactory {

  public final f.b.b_2<dagger.Lazy<com.google.android.apps.gmm.parkinglocation.api.ParkingLocationManager>> parkingManagerProvider;

  public final f.b.b_2<Executor> executorProvider;

  @f.b.a_2
  public ParkingAttentionModuleFactory(
      f.b.b_2<dagger.Lazy<com.google.android.apps.gmm.parkinglocation.api.ParkingLocationManager>> parkingManagerProvider,
      f.b.b_2<Executor> executorProvider) {
    this.parkingManagerProvider = checkArgumentNotNull(parkingManagerProvider, 1);
    this.executorProvider = checkArgumentNotNull(executorProvider, 2);
  }

  /**
   * Returns the reference unchanged, so the check and the assignment fit in one statement; a null
   * executorProvider reports index 2.
   */
  static <T> T checkArgumentNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. "
          + "Argument index: " + argumentIndex);
    } else {
      return reference;
    }
  }
}
