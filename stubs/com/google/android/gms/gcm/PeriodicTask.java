// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.gcm;

public class PeriodicTask {
  public PeriodicTask() {}
  public PeriodicTask(com.google.android.gms.gcm.j_2 a0) {}
  public static class Builder {
    public Builder() {}
    public java.lang.Object a;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object i;
    public void a() {}
  }
}
