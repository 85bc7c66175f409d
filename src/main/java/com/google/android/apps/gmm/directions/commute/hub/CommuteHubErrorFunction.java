/*
 * Maps a failed commute data load to an internal-error screen: it ignores its input, clears the
 * pending request and result on the controller's tracker, and returns a CommuteHubErrorRunnable
 * that keeps the caller's replace choice.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.impl.CommuteHubError;
import com.google.common.a.ao;

final class CommuteHubErrorFunction implements ao {

  private final CommuteHubController controller;

  private final boolean replace;

  @Override
  public final Object a(final Object input) {
    CommuteHubEventTracker tracker = controller.state;
    tracker.pendingRequest = null;
    tracker.pendingResult = null;
    tracker.pendingRequest = null;
    return new CommuteHubErrorRunnable(controller,
        CommuteHubError.INTERNAL_ERROR, replace);
  }

  CommuteHubErrorFunction(final CommuteHubController controller,
                          final boolean replace) {
    this.controller = controller;
    this.replace = replace;
  }
}
