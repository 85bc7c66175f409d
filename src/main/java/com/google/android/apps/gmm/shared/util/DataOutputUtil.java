package com.google.android.apps.gmm.shared.util;

import java.io.DataOutput;
import java.io.IOException;

/** Writes the fixed-size fields of the binary headers that the app builds. */
public final class DataOutputUtil {

  private DataOutputUtil() {}

  /** Writes the value as four bytes, high byte first, the order that DataInput.readInt reads. */
  public static void writeInt(DataOutput output, int value) throws IOException {
    output.writeInt(value);
  }
}
