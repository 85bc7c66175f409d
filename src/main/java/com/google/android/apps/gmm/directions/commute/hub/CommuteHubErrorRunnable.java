/*
 * Shows a CommuteHubFragment in its error form for one CommuteHubError. The bundle stores the
 * error as its enum ordinal under error_type, so the reader must decode it with the same enum
 * order. replaceFragment chooses between the activity's replaceFragment and showFragment.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.impl.CommuteHubError;
import android.os.Bundle;

final class CommuteHubErrorRunnable implements Runnable {

  private final CommuteHubController controller;

  private final CommuteHubError errorType;
  private final boolean replaceFragment;

  @Override
  public final void run() {
    Bundle args = new Bundle();
    args.putInt("error_type", errorType.ordinal());
    CommuteHubFragment instance = new CommuteHubFragment();
    instance.f(args);
    if (replaceFragment) {
      controller.fragment.replaceFragment(instance, instance.I());
    } else {
      controller.fragment.showFragment(instance, instance.I());
    }
  }

  CommuteHubErrorRunnable(CommuteHubController controller, CommuteHubError errorType,
                          boolean replaceFragment) {
     this.controller = controller;
     this.errorType = errorType;
     this.replaceFragment = replaceFragment;
   }
}
