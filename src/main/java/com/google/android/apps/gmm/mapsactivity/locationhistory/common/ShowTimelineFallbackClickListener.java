/*
 * Click listener behind the Yes button: with UDC consent granted it runs the NavigationCallback,
 * otherwise it shows a consent request tagged "timeline" whose result goes to a new
 * ClearcutLifecycleCallbacks.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.UdcConsentResultHandler;

final class ShowTimelineFallbackClickListener implements View.OnClickListener {

  private final ActionButtonFactory factory;
  private final NavigationCallback callback;

  ShowTimelineFallbackClickListener(ActionButtonFactory factory, NavigationCallback callback) {
    this.factory = factory;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    TimelineDependencies timelineManager = factory.timelineManager;
    // Only the request branch uses this object, and the navigation callback is not forwarded to
    // the consent handler, so it runs only on clicks made after consent is granted.
    ClearcutLifecycleCallbacks consentCallbacks = new ClearcutLifecycleCallbacks();
    // Runs the callback when consent was already given, otherwise requests consent.
    if (timelineManager.udcConsent.isGranted()) {
      callback.navigate();
    } else {
      timelineManager.consentRequester.request(new UdcConsentResultHandler(consentCallbacks))
          .show("timeline");
    }
  }
}
