/*
 * Collects BLE scan results into a shared list up to maxResults and signals a completion function:
 * true once the list is full, false when the scan fails. In BleScanStarter, the list is also held
 * by the timeout task and the completion is a BleScanCompletion.
 */
package com.google.maps.mapsactivities.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import com.google.common.a.ao;

import java.util.List;

final class BleScanCallback extends ScanCallback {
  private final int maxResults;
  private final List<ScanResult> results;
  public final ao<Boolean, Boolean> completion;

  BleScanCallback(int maxResults, List<ScanResult> results, ao<Boolean, Boolean> completion) {
    this.maxResults = maxResults;
    this.results = results;
    this.completion = completion;
  }

  @Override
  public final void onScanResult(int callbackType, ScanResult result) {
    // Single results are accepted only on the main thread; any other thread gets
    // IllegalStateException.
    if (!Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException();
    }
    if (results.size() < maxResults) {
      results.add(result);
    }
    if (results.size() >= maxResults) {
      completion.a(true);
    }
  }

  @Override
  public final void onBatchScanResults(List<ScanResult> batchResults) {
    List<ScanResult> resultsToAdd;
    if (results.size() + batchResults.size() > maxResults) {
      // Trims the batch to the space left; for example, with a cap of 10, 7 results held and a
      // batch of 5, only the first 3 are added, the list reaches 10 and completion gets true.
      resultsToAdd = batchResults.subList(0, maxResults - results.size());
    } else {
      resultsToAdd = batchResults;
    }
    results.addAll(resultsToAdd);
    if (results.size() >= maxResults) {
      completion.a(true);
    }
  }

  @Override
  public final void onScanFailed(int errorCode) {
    completion.a(false);
  }
}
