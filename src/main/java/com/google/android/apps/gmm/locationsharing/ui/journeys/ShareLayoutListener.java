/*
 * Forwards each visual-element event's two integers unchanged to
 * LocationSharingSendKit.logUe3Event, together with the model's EventLogger; it keeps no state
 * beyond the model reference.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.views.VisualElementHandler;

final class ShareLayoutListener implements VisualElementHandler {
  private final JourneySharingPickerModel model;

  ShareLayoutListener(JourneySharingPickerModel model) {
    this.model = model;
  }

  @Override
  public final void onVisualElementEvent(int first, int second) {
    LocationSharingSendKit.logUe3Event(this.model.analyticsEngine, first, second);
  }
}
