/*
 * Tears down one BLE scan: it drops the callback from the owner's scanCallbacks and stops the scan
 * on the scanner that started it.
 */
package com.google.maps.mapsactivities.scan;

import android.bluetooth.le.BluetoothLeScanner;

final class BleScanStopper implements Runnable {
  private final BleScanner owner;
  private final BleScanCallback callback;
  private final BluetoothLeScanner scanner;

  @Override
  public final void run() {
    BleScanner owner = this.owner;
    BleScanCallback callback = this.callback;
    BluetoothLeScanner scanner = this.scanner;
    // Removal comes first, so the callback is no longer tracked even when stopScan throws
    // IllegalStateException, which is ignored.
    owner.scanCallbacks.remove(callback);
    try {
      scanner.stopScan(callback);
    } catch (IllegalStateException e) {
    }
  }

  BleScanStopper(BleScanner owner, BleScanCallback callback, BluetoothLeScanner scanner) {
    this.owner = owner;
    this.callback = callback;
    this.scanner = scanner;
  }
}
