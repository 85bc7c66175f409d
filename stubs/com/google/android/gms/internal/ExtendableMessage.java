// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ExtendableMessage<T0> {
  public ExtendableMessage() {}
  public int computeSize() { return 0; }
  public com.google.android.gms.internal.NestedMessage mergeFrom(com.google.android.gms.internal.CodedInput a0) { return null; }
  public <R> R parseUnknownField(com.google.android.gms.internal.CodedInput a0, int a1) { return null; }
  public void writeTo(com.google.android.gms.internal.CodedOutput a0) {}
}
