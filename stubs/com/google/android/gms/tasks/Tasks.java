// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.tasks;

public class Tasks {
  public Tasks() {}
  public static java.lang.Object await(Object a0, long a1, java.util.concurrent.TimeUnit a2) { return null; }
}
