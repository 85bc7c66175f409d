/*
 * Recognizes Eddystone TLM frames under the shared Eddystone UUID but extracts nothing from them:
 * extractPayload and getTxPower always return null.
 */
package com.google.android.libraries.beacon.parse;

import android.os.ParcelUuid;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for Eddystone TLM frames. */
public final class EddystoneTlmParser extends EddystoneFrameParser {

  /** Returns true if {@code record} matches Eddystone TLM frame. */
  public static boolean matches(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    // Needs at least 14 bytes, 0x2 in the high nibble of byte 0 and a zero byte 1; a record whose
    // byte 1 is 0x01 is rejected.
    return record.serviceUuids != null
        && record.serviceUuids.contains(EddystoneFrameParser.eddystoneServiceUuid)
        && serviceData != null
        && serviceData.length >= 14
        && (serviceData[0] & 0xF0) == 0x20
        && serviceData[1] == 0x00 /* version */;
  }

  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    return null;
  }

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    return null;
  }

  @Override
  public int getFrameType() {
    // Same frame type value as EddystoneUrlParser.
    return 0;
  }
}
