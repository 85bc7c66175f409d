/*
 * Recognizes Eddystone EID frames and reads their TX power and 8-byte payload from the service
 * data stored under the shared Eddystone UUID. The static matches method does all the checking.
 * getTxPower and extractPayload look the bytes up again without null or length checks, so they
 * rely on a record that matches has accepted.
 */
package com.google.android.libraries.beacon.parse;

import android.os.ParcelUuid;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for Eddystone EID frames - type 0x30 */
public final class EddystoneEidParser extends EddystoneFrameParser {

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    // Byte 1 is sign-extended, so a stored 0xEC gives -20.
    return (int) serviceData[1];
  }

  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    byte[] payload = new byte[8]; // exclude first 2 bytes

    // Copies indexes 2 through 9; the 10-byte minimum in matches keeps them in range.
    System.arraycopy(serviceData, 2, payload, 0, 8);
    return payload;
  }

  /** Returns true if {@code record} matches Eddystone EID frame. */
  public static boolean matches(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    // Only the high nibble of byte 0 is compared, so 0x30 and 0x3F both pass while 0x20 does not.
    return record.serviceUuids != null
        && record.serviceUuids.contains(EddystoneFrameParser.eddystoneServiceUuid)
        && serviceData != null
        && serviceData.length >= 10
        && (serviceData[0] & 0xF0) == 0x30;
  }

  @Override
  public int getFrameType() {
    return 4;
  }
}
