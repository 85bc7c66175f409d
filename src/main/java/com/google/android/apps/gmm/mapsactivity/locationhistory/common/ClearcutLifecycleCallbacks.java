/*
 * Handles consent results by notifying the activity's SegmentEventListener and then logging
 * against a Clearcut event builder chosen by the outcome, CONSENT_RECORDED or CONSENT_DECLINED. A
 * granted result does neither.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.timeline.ConsentCallback;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.gms.clearcut.i_2;

/**
 * Consent callback that increments a Clearcut counter when consent is recorded or declined.
 */
public final class ClearcutLifecycleCallbacks implements ConsentCallback {
  @f.b.a_2
  public transient AnalyticsLogger eventLogger;

  @Override
  public void onConsentRecorded(Activity activity) {
    // The listener is looked up from the activity on every call rather than held.
    SegmentEventListener listener =
        ComponentFinder.findComponent(SegmentEventListener.class, activity);
    listener.onSegmentChanged(this);

    i_2 clearcutLogger =
        ((ClearcutEventBuilder) eventLogger.getEventBuilder(ClearcutEventCode.CONSENT_RECORDED))
            .builder;
    // Nothing is logged when the event builder has no underlying Clearcut builder.
    if (clearcutLogger != null) {
      clearcutLogger.a(0L, 1L);
    }
  }

  @Override
  public void onConsentDeclined(Activity activity) {
    SegmentEventListener listener =
        ComponentFinder.findComponent(SegmentEventListener.class, activity);
    listener.onSegmentChanged(this);

    i_2 clearcutLogger =
        ((ClearcutEventBuilder) eventLogger.getEventBuilder(ClearcutEventCode.CONSENT_DECLINED))
            .builder;
    if (clearcutLogger != null) {
      clearcutLogger.a(0L, 1L);
    }
  }

  @Override
  public void onConsentGranted(Activity activity) {
    // No-op.
  }
}
