// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.tasks;

public class Tasks {
  public Tasks() {}
  public static <R> R await(Object a0, long a1, java.util.concurrent.TimeUnit a2) { return null; }
}
