/*
 * Click listener that runs a ReportCallback when the timeline manager's UDC consent is already
 * granted, and otherwise shows a consent request tagged "timeline" whose result goes to a new
 * ClearcutLifecycleCallbacks.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.UdcConsentResultHandler;

public final class ShowTimelineCallbackClickListener implements View.OnClickListener {

  private final ActionButtonFactory factory;
  private final ReportCallback callback;

  public ShowTimelineCallbackClickListener(ActionButtonFactory factory, ReportCallback callback) {
    this.factory = factory;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    TimelineDependencies timelineManager = factory.timelineManager;
    // A new callbacks object is made on each click but used only in the request branch; the
    // ReportCallback is not passed to the consent handler.
    ClearcutLifecycleCallbacks consentCallbacks = new ClearcutLifecycleCallbacks();
    // Runs the callback when consent was already given, otherwise requests consent.
    if (timelineManager.udcConsent.isGranted()) {
      callback.report();
    } else {
      timelineManager.consentRequester.request(new UdcConsentResultHandler(consentCallbacks))
          .show("timeline");
    }
  }
}
