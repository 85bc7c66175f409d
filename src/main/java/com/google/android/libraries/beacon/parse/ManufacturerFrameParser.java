package com.google.android.libraries.beacon.parse;

import android.util.SparseArray;
import com.google.android.libraries.beacon.scan.ScanRecord2;

/** {@link BeaconFrameParser} implementation for manufacturer frames */
public final class ManufacturerFrameParser extends BeaconFrameParser {
  private static final byte[] SIGNATURE =
      new byte[] {(byte) 0xbe, (byte) 0xac};

  /** Returns true if the record holds a single 24-byte manufacturer data block with the signature. */
  public static boolean matches(ScanRecord2 record) {
    byte[] manufacturerData = null;
    SparseArray<byte[]> aux = record.manufacturerSpecificData;
    if (aux != null && aux.size() == 1) {
      manufacturerData = aux.valueAt(0);
    }

    return manufacturerData != null
        && manufacturerData.length == 24
        && manufacturerData[0] == SIGNATURE[0]
        && manufacturerData[1] == SIGNATURE[1];
  }

  @Override
  public byte[] extractPayload(ScanRecord2 record) {
    byte[] manufacturerData = null;
    SparseArray<byte[]> aux = record.manufacturerSpecificData;
    if (aux != null && aux.size() == 1) {
      manufacturerData = aux.valueAt(0);
    }
    byte[] payload = new byte[20]; // exclude signature and txpower

    // arraycopy(Object src, int srcPos, Object dest, int destPos, int length)
    System.arraycopy(manufacturerData, 2, payload, 0, 20);
    return payload;
  }

  @Override
  public Integer getTxPower(ScanRecord2 record) {
    byte[] manufacturerData=null;
    SparseArray<byte[]> aux = record.manufacturerSpecificData;
    if (aux != null && aux.size() == 1) {
      manufacturerData = aux.valueAt(0);
    }
    return (int) manufacturerData[22]; // txpower is at offset 22
  }

  @Override
  public int getFrameType() {
    return 5;
  }
}
