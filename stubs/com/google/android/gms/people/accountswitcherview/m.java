// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public class m {
  public m() {}
  public com.google.android.gms.people.accountswitcherview.a_2 a;
  public java.lang.Object b;
  public java.lang.Object c;
  public boolean d;
  public boolean e;
  public java.lang.Object f;
  public static java.lang.Object a(java.util.List a0, com.google.android.gms.people.model.a_2 a1, com.google.android.gms.people.model.a_2 a2) { return null; }
  public java.lang.Object getItem(int a0) { return null; }
  public java.lang.Object getItemViewType(int a0) { return null; }
  public void notifyDataSetChanged() {}
}
