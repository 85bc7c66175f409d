/*
 * Supplies the header for the journey sharing screen: a label looked up from string resources
 * through the host's context, and display options fixed at construction.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.base.ProjectionConfig;
import com.google.android.apps.maps.R;

/**
 * Supplies the journey sharing title and display options.
 */
final class JourneySharingHeader implements ProjectionConfig {

  private final com.google.android.apps.auto.sdk.ao sharingInfo;
  private final GuidedNavController host;

  JourneySharingHeader(GuidedNavController host, com.google.android.apps.auto.sdk.ao sharingInfo) {
    this.host = host;
    this.sharingInfo = sharingInfo;
  }

  @Override
  public final String getLabel() {
    // The string is resolved on every call rather than cached.
    return host.uiContext.context.getString(R.string.CAR_TITLE_JOURNEY_SHARING);
  }

  @Override
  public final com.google.android.apps.auto.sdk.ao getDisplayOptions() {
    return sharingInfo;
  }
}
