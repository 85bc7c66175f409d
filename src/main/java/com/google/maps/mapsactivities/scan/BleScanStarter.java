/*
 * Starts one BLE scan on the BluetoothLeScanner it receives and returns the cx future for its
 * result. It first creates the future and a results list, then takes the start time from
 * clock.a(0L), converted from milliseconds to nanoseconds, and the end time from clock.d(). It
 * schedules the timeout, builds the callback, registers it in owner.scanCallbacks, hands a
 * BleScanStopper to the future and only then calls startScan. The callback, the completion and the
 * timeout task all share the same list.
 */
package com.google.maps.mapsactivities.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.cx;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class BleScanStarter implements ao {
  private final BleScanner owner;
  private final int maxObservations;
  private final org.b.a.n scanConfig;
  private final int maxResultsPerCallback;

  @Override
  public final Object a(Object scanner) {
    BleScanner owner = this.owner;
    int maxObservations = this.maxObservations;
    org.b.a.a.g_2 scanConfig = this.scanConfig;
    int maxResultsPerCallback = this.maxResultsPerCallback;
    BluetoothLeScanner scanner2 = (BluetoothLeScanner) scanner;
    cx future = new cx();
    ArrayList<ScanResult> results = new ArrayList<>();
    long startNanos = TimeUnit.MILLISECONDS.toNanos(owner.clock.a(0L));
    long endNanos = owner.clock.d();
    // This must run before the callback is built, because BleScanCompletion needs this future to
    // cancel the timeout when the scan finishes first. The delay is scanConfig.b milliseconds.
    ScheduledFuture timeoutFuture = owner.scheduler.schedule(new ScanTimeoutTask(owner, future, results, maxObservations, startNanos, endNanos), scanConfig.b, TimeUnit.MILLISECONDS);
    BleScanCallback callback = new BleScanCallback(maxResultsPerCallback, results, new BleScanCompletion(owner, timeoutFuture, future, results, maxObservations, startNanos, endNanos));
    owner.scanCallbacks.add(callback);
    future.a(new BleScanStopper(owner, callback, scanner2), ax.INSTANCE);
    en<ScanFilter> filters = en.c();
    // Mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY. Callback type 1, CALLBACK_TYPE_ALL_MATCHES,
    // can only be set from API 23, hence the version check.
    ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(2);
    if (Build.VERSION.SDK_INT >= 23) {
      builder.setCallbackType(1);
    }
    scanner2.startScan(filters, builder.build(), callback);
    return future;
  }

  BleScanStarter(BleScanner owner, int maxObservations, org.b.a.n scanConfig, int maxResultsPerCallback) {
    this.owner = owner;
    this.maxObservations = maxObservations;
    this.scanConfig = scanConfig;
    this.maxResultsPerCallback = maxResultsPerCallback;
  }
}
