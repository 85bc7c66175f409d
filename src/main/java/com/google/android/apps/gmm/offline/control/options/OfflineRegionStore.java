/*
 * Contract for scheduling and cancelling check-ins from CheckInOptions, checking policy ids and
 * version support, and switching the enabled state and retry on failure.
 */
package com.google.android.apps.gmm.offline.control.options;

public interface OfflineRegionStore {
   void cancel();

   void cancelCheckIn(CheckInOptions options);

   boolean isPolicyActive(String policyId);

   boolean isSupported(int version);

   void schedule(CheckInOptions options);

   int scheduleCheckIn(CheckInOptions options, CheckInResult result);

   void setEnabled(boolean enabled);

   void setRetryOnFailure(boolean retry);

   void start();
}
