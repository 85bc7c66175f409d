// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public class SelectedAccountNavigationView {
  public SelectedAccountNavigationView() {}
  public java.lang.Object a;
  public java.lang.Object c;
  public java.lang.Object collapsedWidth;
  public java.lang.Object currentAnimator;
  public java.lang.Object d;
  public java.lang.Object e;
  public int fullWidth;
  public java.lang.Object g;
  public java.lang.Object i;
  public java.lang.Object interpolator;
  public boolean isRtl;
  public int j;
  public java.lang.Object listener;
  public java.util.List o;
  public java.lang.Object pendingAccount;
  public java.lang.Object pendingRecentOne;
  public boolean pendingRecentTwo;
  public java.lang.Object r;
  public java.lang.Object recentAccounts;
  public boolean recentsEnabled;
  public java.lang.Object selectedAccount;
  public java.lang.Object views;
  public void a(com.google.android.gms.people.model.a_2 a0) {}
  public void a(int a0) {}
  public void animateAccountText(com.google.android.gms.people.model.AccountData a0, android.animation.AnimatorSet.Builder a1, int a2) {}
  public java.lang.Object getContext() { return null; }
  public void refresh() {}
  public void setFocusable(boolean a0) {}
  public java.lang.Object setImportantForAccessibility(int a0) { return null; }
  public void setNavigationMode(int a0) {}
  public void setRecents(com.google.android.gms.people.model.a_2 a0, Object a1) {}
  public java.lang.Object setRecents(com.google.android.gms.people.model.a_2 a0, com.google.android.gms.people.model.a_2 a1) { return null; }
  public void toggleAccountList() {}
}
