/*
 * Click listener that runs a NavigationCallback at once when UDC consent is granted; otherwise it
 * shows a consent request tagged "timeline" and hands its result to a new
 * ClearcutLifecycleCallbacks.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.UdcConsentResultHandler;

final class ShowTimelineClickListener implements View.OnClickListener {

  private final ActionButtonFactory factory;
  private final NavigationCallback callback;

  ShowTimelineClickListener(ActionButtonFactory factory, NavigationCallback callback) {
    this.factory = factory;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    TimelineDependencies timelineManager = factory.timelineManager;
    // Created on every click but used only when consent is missing; the NavigationCallback is not
    // given to the consent handler.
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
