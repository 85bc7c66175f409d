// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wrapper;

public class ObjectWrapperStub {
  public ObjectWrapperStub() {}
  public static java.lang.Object asInterface(android.os.IBinder a0) { return null; }
}
