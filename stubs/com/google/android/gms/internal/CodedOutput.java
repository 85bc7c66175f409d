// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: writes the wire form; the same writer as zc.
package com.google.android.gms.internal;

public class CodedOutput extends zc {
  public CodedOutput(byte[] data, int offset, int length) {
    super(data, offset, length);
  }

  /** The size of value as a varint. */
  public static int computeRawVarint32Size(int value) {
    return zc.b(value);
  }

  /** The length of text in UTF-8. */
  public static int computeStringSize(String text) {
    return zc.a(text);
  }

  public final void writeBool(int fieldNumber, boolean value) throws zd {
    a(fieldNumber, value);
  }

  public final void writeRawVarint32(int value) throws zd {
    a(value);
  }

  public final void writeRawVarint64(long value) throws zd {
    a(value);
  }

  public final void writeString(int fieldNumber, String text) throws zd {
    a(fieldNumber, text);
  }
}
