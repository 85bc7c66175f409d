// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public class c_2 {
  public c_2() {}
  public c_2(com.google.android.gms.people.accountswitcherview.a_2 a0) {}
  public void cancel(boolean a0) {}
  public void execute(java.lang.Void[] a0) {}
}
