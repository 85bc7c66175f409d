/*
 * Recognizes Eddystone UID frames and reads their TX power and 16-byte payload from the service
 * data under the shared Eddystone UUID. The two extractors fetch the bytes without null or length
 * checks, so they depend on matches having accepted the record first.
 */
package com.google.android.libraries.beacon.parse;

import android.os.ParcelUuid;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for the Eddystone UID frames. */
public final class EddystoneUidParser extends EddystoneFrameParser {

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    int k = 41;
    // Byte 1 is sign-extended before 41 is subtracted, so a stored 0xEC (-20) yields -61.
    return (int) (serviceData[1] - k);
  }

  /** Returns the 16 bytes that follow the two header bytes. */
  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    byte[] payload = new byte[16]; // exclude first 2 bytes

    // The two copies are contiguous and together take indexes 2 through 17; the 18-byte minimum in
    // matches covers index 17.
    System.arraycopy(serviceData, 2, payload, 0, 10);
    System.arraycopy(serviceData, 12, payload, 10, 6);
    return payload;
  }

  /** Returns true if record matches Eddystone UID frame. */
  public static boolean matches(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData!= null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    // The high nibble of byte 0 must be zero, so values 0x00 to 0x0F pass.
    return record.serviceUuids != null
        && record.serviceUuids.contains(EddystoneFrameParser.eddystoneServiceUuid)
        && serviceData != null
        && serviceData.length >= 18
        && (serviceData[0] & 0xF0) == 0x00 /* frame type */;
  }

  @Override
  public int getFrameType() {
    return 3;
  }
}
