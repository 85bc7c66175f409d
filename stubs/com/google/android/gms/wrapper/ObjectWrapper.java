// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wrapper;

public class ObjectWrapper {
  public ObjectWrapper() {}
  public java.lang.Object asBinder() { return null; }
}
