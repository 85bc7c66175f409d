// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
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
