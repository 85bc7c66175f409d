/*
 * Reuses all of TransitGuidanceCard's content building for the get-off notification. It changes
 * only the wording of the ride text and reports itself as persistent. The constructor forwards
 * every dependency unchanged to the parent.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;

/**
 * Factory which provides content for the get-off notification.
 */
public final class GetOffContentFactory extends TransitGuidanceCard {

  @Inject
  public GetOffContentFactory(NotificationDependencies host, Service service,
      OverlayManager overlayManager, ReplayController replayController,
      ServerParameters netConfig, Clock clock) {
    super(host, service, overlayManager, replayController, netConfig, clock);
  }

  @Override
  protected boolean isPersistent() {
    return true;
  }

  /**
   * Overrides the parent's ride wording. The incoming ride text becomes the single format argument
   * of the localized get-off string, so the string resource must contain exactly one placeholder
   * for it.
   */
  @Override
  protected String formatRideText(String ride) {
    Context context = this.context;
    String text =
	context.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_GET_OFF, new Object[] { ride });
    return text;
  }
}
