// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class CodedOutput {
  public CodedOutput() {}
  public static int computeRawVarint32Size(int a0) { return 0; }
  public static int computeStringSize(java.lang.String a0) { return 0; }
  public void writeBool(int a0, boolean a1) {}
  public void writeRawVarint32(int a0) {}
  public void writeRawVarint64(long a0) {}
  public void writeString(int a0, java.lang.String a1) {}
}
