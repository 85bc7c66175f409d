/*
 * Turns a raw BLE scan record into an optional device by passing the record's bytes to the beacon
 * parser. It returns absent below API 21, or when parsing gives no result, no beacon or no
 * transmit power. Otherwise it copies the beacon data, beacon type and power into a new device
 * value. The constructor is private, so the shared instance is the only one.
 */
package com.google.android.apps.gmm.place.timeline.service.scan;

import android.bluetooth.le.ScanRecord;
import android.os.Build;

import com.google.android.libraries.beacon.BeaconParseResult;
import com.google.android.libraries.beacon.BeaconParser;
import com.google.common.base.Optional;
import com.google.maps.mapsactivities.scan.AutoValueBleDevice;
import com.google.maps.mapsactivities.scan.BleRecordParser;

public final class BluetoothSignalParser implements BleRecordParser {
  public static final BleRecordParser instance = new BluetoothSignalParser();

  @Override
  public final Optional parse(ScanRecord record) {
    if (Build.VERSION.SDK_INT < 21) {
      return Optional.absent();
    }
    BeaconParseResult parseResult = BeaconParser.parse(record.getBytes());
    if (parseResult == null || parseResult.beacon == null || parseResult.txPower == null) {
      return Optional.absent();
    }
    return Optional.of(new AutoValueBleDevice(parseResult.beacon.data,
        parseResult.beacon.type, parseResult.txPower));
  }

  private BluetoothSignalParser() {}
}
