// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class NestedMessage {
  public NestedMessage() {}
  public int cachedSize;
  public int computeSize() { return 0; }
  public void writeTo(com.google.android.gms.internal.CodedOutput a0) {}
}
