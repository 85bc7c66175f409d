// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class m {
  public m() {}
  public com.google.android.gms.people.accountswitcherview.a_2 a;
  public java.lang.Object b;
  public java.lang.Object c;
  public boolean d;
  public boolean e;
  public java.lang.Object f;
  public static <R> R a(java.util.List a0, com.google.android.gms.people.model.a_2 a1, com.google.android.gms.people.model.a_2 a2) { return null; }
  public <R> R getItem(int a0) { return null; }
  public <R> R getItemViewType(int a0) { return null; }
  public void notifyDataSetChanged() {}
}
