/*
 * Recognizes Eddystone URL frames under the shared Eddystone UUID and reads only their TX power;
 * extractPayload always returns null.
 */
package com.google.android.libraries.beacon.parse;

import android.os.ParcelUuid;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for Eddystone URL frames. */
public final class EddystoneUrlParser extends EddystoneFrameParser {

  // Instantiated once when this class is loaded.
  static {
    new UrlSchemeTable();
    new UrlExpansionTable();
  }

  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    return null;
  }

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData != null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    // Byte 1 is boxed after sign extension, so a stored 0xEC gives -20.
    return new Integer(serviceData[1]);
  }

  /** Returns true if {@code record} matches Eddystone URL frame. */
  public static boolean matches(ScanRecord2 record) {
    byte[] serviceData = null;
    ParcelUuid eddystoneServiceUuid = EddystoneFrameParser.eddystoneServiceUuid;
    if (eddystoneServiceUuid != null && record.serviceData!= null) {
      serviceData = record.serviceData.get(eddystoneServiceUuid);
    }
    // Checks the UUID list, the presence of service data and a high nibble of 0x1 in byte 0. No
    // minimum length is tested, and byte 0 is the only byte read.
    return record.serviceUuids != null
        && record.serviceUuids.contains(EddystoneFrameParser.eddystoneServiceUuid)
        && serviceData != null
        && (serviceData[0] & 0xF0) == 0x10 /* frame type */;
  }

  @Override
  public int getFrameType() {
    // Same frame type value as EddystoneTlmParser.
    return 0;
  }
}
