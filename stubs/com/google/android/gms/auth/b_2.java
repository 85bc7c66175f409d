// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth;

public class b_2 {
  public b_2() {}
  public java.lang.Object a(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, Object a3) { return null; }
  public static java.lang.Object a(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, android.os.Bundle a3) { return null; }
  public void a(android.content.Context a0, java.lang.String a1) {}
  public java.lang.Object a(android.content.Context a0, java.lang.String a1, java.lang.String a2) { return null; }
  public java.lang.Object b(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, android.os.Bundle a3) { return null; }
  public void b(android.content.Context a0, java.lang.String a1) {}
  public java.lang.Object b(android.content.Context a0, java.lang.String a1, java.lang.String a2) { return null; }
  public java.lang.Object c(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, Object a3) { return null; }
  public java.lang.Object c(android.content.Context a0, java.lang.String a1) { return null; }
  public java.lang.Object d(android.app.Application a0, java.lang.String a1) { return null; }
  public java.lang.Object d(android.content.Context a0, java.lang.String a1) { return null; }
}
