/*
 * Reads the payload and TX power of sensor frames from the service data stored under
 * sensorServiceUuid. Either method returns null when that data is missing or too short for the
 * bytes it reads.
 */
package com.google.android.libraries.beacon.parse;

import android.os.ParcelUuid;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for Sensor frames. */
public final class SensorFrameParser extends BeaconFrameParser {

  public static final ParcelUuid sensorServiceUuid = ParcelUuid.fromString("0000FEF4-0000-1000-8000-00805F9B34FB");

  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid sensorServiceUuid = SensorFrameParser.sensorServiceUuid;
    if (sensorServiceUuid != null &&  record.serviceData != null) {
      serviceData = record.serviceData.get(sensorServiceUuid);
    }
    // 19 bytes are needed because the copies below end at index 18.
    if (serviceData == null || serviceData.length < 19) {
      return null;
    }
    byte[] payload = new byte[16]; // exclude first 3 bytes

    System.arraycopy(serviceData, 3, payload, 0, 10);
    // Together the two copies take indexes 3 through 18 in order, dropping the first three bytes.
    System.arraycopy(serviceData, 13, payload, 10,6);
    return payload;
  }

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid sensorServiceUuid = SensorFrameParser.sensorServiceUuid;
    if (sensorServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(sensorServiceUuid);
    }
    if (serviceData == null || serviceData.length < 3) {
      return null;
    }
    // Byte 2 is sign-extended; the 3-byte minimum above guarantees that it exists.
    return (int) serviceData[2];
  }

  @Override
  public int getFrameType() {
    // Same frame type value as EddystoneUidParser.
    return 3;
  }
}
