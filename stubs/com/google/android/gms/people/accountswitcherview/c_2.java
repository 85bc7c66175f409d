// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class c_2 {
  public c_2() {}
  public c_2(com.google.android.gms.people.accountswitcherview.a_2 a0) {}
  public void cancel(boolean a0) {}
  public void execute(java.lang.Void[] a0) {}
}
