// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.gcm;

public class TaskParams {
  public TaskParams() {}
  public java.lang.String a;
  public java.lang.Object b;
  public android.os.Bundle extras;
  public java.lang.Object tag;
  public java.lang.Object getExtras() { return null; }
}
