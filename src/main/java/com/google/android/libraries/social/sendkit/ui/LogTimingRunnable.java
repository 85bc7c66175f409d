/*
 * Builds a LoadTimingEvent from a start time and four later checkpoints and logs it through the
 * AnalyticsLogger. It reports gaps between consecutive checkpoints, start to now, and fourth
 * checkpoint to now, all on the elapsedRealtime clock, alongside the view's row and person state.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.SystemClock;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.logging.events.LoadTimingEvent;
import com.google.android.libraries.stitch.binder.Binder;

final class LogTimingRunnable implements Runnable
{
  private final SendKitView sendKitView;
  private final long startMillis;
  private final long firstMillis;
  private final long secondMillis;
  private final long thirdMillis;
  private final long fourthMillis;
  
  @Override
  public final void run()
  {
    SendKitView kitView = sendKitView;
    long startMillis = this.startMillis;
    long firstMillis = this.firstMillis;
    long secondMillis = this.secondMillis;
    long thirdMillis = this.thirdMillis;
    long fourthMillis = this.fourthMillis;
    // m is the gap from the third to the fourth checkpoint, and n adds the time since the fourth.
    // With third 1000, fourth 1300 and now 1500, m is 300 and n is 500.
    int m = (int)(fourthMillis - thirdMillis);
    long elapsedRealtime = SystemClock.elapsedRealtime();

    int n = m + (int)(elapsedRealtime - fourthMillis);

    // Each gap is a long difference cast to int. Two arguments are passed as 0.
    LoadTimingEvent timing = new LoadTimingEvent(kitView.rowCount, kitView.showPhoneContactsRow, kitView.showMoreVisible, ContactsPermissions.isGranted(kitView.permissionRequester.context), kitView.personCount, (int)(elapsedRealtime - startMillis), n, (int)(firstMillis - startMillis), (int)(secondMillis - firstMillis), (int)(thirdMillis - secondMillis), m, (int)(elapsedRealtime - fourthMillis), 0, 0, kitView.sendKitConfig.maxRetries, kitView.sendKitConfig.timeoutMs);

    Binder.get(kitView.getContext(), AnalyticsLogger.class).log(timing);
  }
  
  LogTimingRunnable(SendKitView sendKitView, long startMillis, long firstMillis, long secondMillis, long thirdMillis, long fourthMillis)
  {
    this.sendKitView = sendKitView;
    this.startMillis = startMillis;
    this.firstMillis = firstMillis;
    this.secondMillis = secondMillis;
    this.thirdMillis = thirdMillis;
    this.fourthMillis = fourthMillis;
  }
}
