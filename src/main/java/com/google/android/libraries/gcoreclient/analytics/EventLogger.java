/*
 * Contract for recording an analytics event given only its name.
 */
package com.google.android.libraries.gcoreclient.analytics;

public interface EventLogger {

  void logEvent(String eventName);
}
