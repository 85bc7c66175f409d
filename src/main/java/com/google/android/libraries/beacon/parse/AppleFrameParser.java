package com.google.android.libraries.beacon.parse;

import android.util.SparseArray;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for Apple frames */
public final class AppleFrameParser extends BeaconFrameParser {

  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    byte[] manufacturerData = null;
    SparseArray<byte[]> aux = record.manufacturerSpecificData;
    if (aux != null) {
      manufacturerData = aux.get(0x4c); // hardcoded value to return Apple ID 76
    }
    if (manufacturerData == null || manufacturerData.length < 22) {
      return null;
    }
    byte[] payload = new byte[20]; // exclude signature and txpower
    // arraycopy(Object src, int srcPos, Object dest, int destPos, int length)
    System.arraycopy(manufacturerData, 2, payload, 0, 16);
    System.arraycopy(manufacturerData, 18, payload, 16, 4);
    return payload;
  }

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    byte[] manufacturerData = null;
    SparseArray<byte[]> aux = record.manufacturerSpecificData;
    if (aux != null) {
      manufacturerData = aux.get(0x4c); // hardcoded value to return Apple ID 76
    }
    if (manufacturerData == null || manufacturerData.length < 23) {
      return null;
    }
    return (int) manufacturerData[22]; // txpower is at offset 22
  }

  @Override
  public int getFrameType() {
    return 1;
  }
}
