package com.google.maps.mapsactivities.scan;

import android.bluetooth.le.ScanRecord;

import com.google.common.base.Optional;

/** Parses a {@link BleDevice} from a ble scan record. */
public interface BleRecordParser {
  /**
   * Takes a single advertisement record from the Android BLE scan API.
   */
  Optional<BleDevice> parse(ScanRecord record);
}
