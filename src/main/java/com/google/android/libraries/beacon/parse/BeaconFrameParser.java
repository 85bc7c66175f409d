package com.google.android.libraries.beacon.parse;

import com.google.android.libraries.beacon.scan.ScanRecord2;
import f.meta.RuntimeMarker;

/** Abstract class for beacon data parsing. */
public abstract class BeaconFrameParser {
  @RuntimeMarker
  public abstract byte[] extractPayload(ScanRecord2 record);

  @RuntimeMarker
  public abstract Integer getTxPower(ScanRecord2 record);

  /** Returns the type of the frame that this parser extraction logic is associated with. */
  public abstract int getFrameType();
}
