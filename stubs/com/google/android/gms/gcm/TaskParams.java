// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.gcm;

public class TaskParams {
  public TaskParams() {}
  public java.lang.String a;
  public java.lang.Object b;
  public android.os.Bundle extras;
  public java.lang.Object tag;
  public <R> R getExtras() { return null; }
}
