// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wrapper;

public class ObjectWrapperStub {
  public ObjectWrapperStub() {}
  public static <R> R asInterface(android.os.IBinder a0) { return null; }
}
