/*
 * Receiver that runs a repeated WiFi scan loop for a RenderEngine. On each scan-results broadcast
 * it caps the WifiManager results against a running total and a running valid total, then appends
 * the kept valid results as a WifiScan to the shared observations list. It then either calls
 * completion or requests another scan. The counters and the start time carry across broadcasts.
 */
package com.google.maps.mapsactivities.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.c.gu;

import java.util.List;

final class WifiScanReceiver extends BroadcastReceiver {
  private final RenderEngine owner;

  private final int maxWifiObservations;

  private final int maxValidWifiObservations;

  public final ao<Long, Boolean> completion;

  private final List observations;

  private int wifiObservationCount;

  private int validWifiObservationCount;

  private long startNanos;

  WifiScanReceiver(RenderEngine owner, int maxWifiObservations, int maxValidWifiObservations, List observations, ao completion, long startNanos) {
    super();
    this.owner = owner;
    this.maxWifiObservations = maxWifiObservations;
    this.maxValidWifiObservations = maxValidWifiObservations;
    this.completion = completion;
    this.startNanos = startNanos;
    // The counters start at zero, so the list must start empty to stay in step with them.
    if (!observations.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.observations = observations;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException();
    } else if ("android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
      List scanResults = this.owner.wifiManager.getScanResults();
      if (scanResults == null) {
        scanResults = en.c();
      }
      int count = this.wifiObservationCount;
      int size = scanResults.size();
      int max = this.maxWifiObservations;
      // Caps the running total; for example, with a max of 20, 15 already counted and 8 new, only
      // the first 5 are kept. Invalid results count toward this total as well, because filtering
      // happens afterwards.
      if (count + size > max) {
        scanResults = scanResults.subList(0, max - this.wifiObservationCount);
      }
      this.wifiObservationCount += scanResults.size();
      en validScanResults = en.a(gu.b(scanResults, ValidScanResultFilter.INSTANCE));
      int validCount = this.validWifiObservationCount;
      int validSize = validScanResults.size();
      int maxValid = this.maxValidWifiObservations;
      if (validCount + validSize > maxValid) {
        validScanResults = (en) validScanResults.subList(0, maxValid - this.validWifiObservationCount);
      }
      this.validWifiObservationCount += validScanResults.size();
      List list = this.observations;
      long scanStartNanos = this.startNanos;
      list.add(new AutoValueWifiScan(scanStartNanos, validScanResults));
      // The next WifiScan starts at the time this batch was handled, and the completion below
      // receives that same value.
      this.startNanos = this.owner.clock.d();
      int wifiCount = this.wifiObservationCount;
      // Checking for equality is enough because the caps never let a count pass its max. When
      // neither max is reached, a startScan that returns false also ends the loop instead of
      // waiting for another broadcast.
      if (wifiCount == this.maxWifiObservations || this.validWifiObservationCount == this.maxValidWifiObservations) {
        this.completion.a(Long.valueOf(this.startNanos));
      } else if (!this.owner.wifiManager.startScan()) {
        this.completion.a(Long.valueOf(this.startNanos));
      }
    }
  }
}
