// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class LocalEventStore {
  public LocalEventStore() {}
  public java.lang.Object helper;
  public boolean unavailable;
  public void checkState() {}
  public <R> R diagnostics() { return null; }
}
