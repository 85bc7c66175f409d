package com.google.android.libraries.beacon.parse;

import android.os.ParcelUuid;

/**
 * Common superclass for Eddystone family of parsers.
 *
 * <p>Contains a common {@link ParcelUuid} used for all the Eddystone frames.
 */
public abstract class EddystoneFrameParser extends BeaconFrameParser {
  public static final ParcelUuid eddystoneServiceUuid =
      ParcelUuid.fromString("0000FEAA-0000-1000-8000-00805F9B34FB");
}
