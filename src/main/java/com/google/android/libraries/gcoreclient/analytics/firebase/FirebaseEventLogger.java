/*
 * Sends named events to Firebase Analytics. The analytics instance is fetched once from the
 * context in the constructor and reused for every event.
 */
package com.google.android.libraries.gcoreclient.analytics.firebase;

import android.content.Context;

import com.google.android.libraries.gcoreclient.analytics.EventLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

class FirebaseEventLogger implements EventLogger {
  private final FirebaseAnalytics analytics;

  FirebaseEventLogger(Context context) {
    analytics = FirebaseAnalytics.getInstance(context);
  }

  @Override
  public final void logEvent(String eventName) {
    // Events carry no parameters, because the parameter bundle is always passed as null.
    analytics.logEvent(eventName, null);
  }
}
