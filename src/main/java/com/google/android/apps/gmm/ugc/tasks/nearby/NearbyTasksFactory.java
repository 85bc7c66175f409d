/*
 * Injectable class with no state that takes the dependencies and discards them.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import javax.inject.Inject;

public final class NearbyTasksFactory {

  @Inject
  public NearbyTasksFactory(NearbyTaskDependencies dependencies) {}
}
