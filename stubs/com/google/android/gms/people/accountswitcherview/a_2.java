// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public class a_2 {
  public a_2() {}
  public java.lang.Object a;
  public com.google.android.gms.people.accountswitcherview.c_2 c;
  public java.lang.Object d;
  public java.lang.Object f;
}
