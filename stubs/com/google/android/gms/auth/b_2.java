// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth;

public class b_2 {
  public b_2() {}
  public static <R> R a(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, Object a3) { return null; }
  public static <R> R a(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, android.os.Bundle a3) { return null; }
  public static void a(android.content.Context a0, java.lang.String a1) {}
  public static <R> R a(android.content.Context a0, java.lang.String a1, java.lang.String a2) { return null; }
  public static <R> R b(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, android.os.Bundle a3) { return null; }
  public static void b(android.content.Context a0, java.lang.String a1) {}
  public static <R> R b(android.content.Context a0, java.lang.String a1, java.lang.String a2) { return null; }
  public static <R> R c(android.content.Context a0, android.accounts.Account a1, java.lang.String a2, Object a3) { return null; }
  public static <R> R c(android.content.Context a0, java.lang.String a1) { return null; }
  public static <R> R d(android.app.Application a0, java.lang.String a1) { return null; }
  public static <R> R d(android.content.Context a0, java.lang.String a1) { return null; }
}
