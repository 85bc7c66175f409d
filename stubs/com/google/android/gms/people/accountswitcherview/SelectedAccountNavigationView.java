// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class SelectedAccountNavigationView {
  public SelectedAccountNavigationView() {}
  public java.lang.Object a;
  public java.lang.Object c;
  public int collapsedWidth;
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
  public com.google.android.gms.people.model.AccountData pendingAccount;
  public java.lang.Object pendingRecentOne;
  public java.lang.Object pendingRecentTwo;
  public java.lang.Object r;
  public java.lang.Object recentAccounts;
  public boolean recentsEnabled;
  public com.google.android.gms.people.model.AccountData selectedAccount;
  public java.lang.Object views;
  public void a(com.google.android.gms.people.model.a_2 a0) {}
  public void a(int a0) {}
  public void animateAccountText(com.google.android.gms.people.model.AccountData a0, android.animation.AnimatorSet.Builder a1, int a2) {}
  /**
   * Any id gives null in this stub, unlike an Android View, which returns the matching child view.
   */
  public <R> R findViewById(int a0) { return null; }
  /**
   * Gives null in this stub, unlike an Android View, which returns the Context it was built with.
   */
  public <R> R getContext() { return null; }
  public void refresh() {}
  public void setContentDescription(java.lang.String a0) {}
  public void setFocusable(boolean a0) {}
  public <R> R setImportantForAccessibility(int a0) { return null; }
  public void setNavigationMode(int a0) {}
  public void setRecents(com.google.android.gms.people.model.a_2 a0, Object a1) {}
  public <R> R setRecents(com.google.android.gms.people.model.a_2 a0, com.google.android.gms.people.model.a_2 a1) { return null; }
  public void toggleAccountList() {}
}
