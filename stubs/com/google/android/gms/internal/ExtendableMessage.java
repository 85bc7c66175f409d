// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class ExtendableMessage<T0> {
  public ExtendableMessage() {}
  public int computeSize() { return 0; }
  public Object mergeFrom(Object a0) { return null; }
  public void writeTo(Object a0) {}
}
