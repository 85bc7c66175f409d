// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class a_2 {
  public a_2() {}
  public java.lang.Object a;
  public com.google.android.gms.people.accountswitcherview.c_2 c;
  public java.lang.Object d;
  public java.lang.Object f;
}
