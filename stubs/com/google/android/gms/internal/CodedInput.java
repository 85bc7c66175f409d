// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class CodedInput {
  public CodedInput() {}
  public java.lang.Object limit;
  public int pos;
  public int start;
  public int readInt32() { return 0; }
  public void readMessage(Object a0) {}
  public void readMessage(com.google.android.gms.internal.SourceEntry a0) {}
  public void readMessage(com.google.android.gms.internal.SubMessage a0) {}
  public <R> R readString() { return null; }
  public int readTag() { return 0; }
  public void rewindWithLimit(int a0, Object a1) {}
}
