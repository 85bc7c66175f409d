// Stand-in for the sign-in library's token request errors under a short name: each is an exception with its own code.
package net.openid.appauth;

public final class h_2 {
  private h_2() {}

  public static final e_2 a = new e_2(2000, "invalid_request", null);
  public static final e_2 b = new e_2(2001, "invalid_client", null);
  public static final e_2 c = new e_2(2002, "invalid_grant", null);
  public static final e_2 d = new e_2(2003, "unauthorized_client", null);
  public static final e_2 e = new e_2(2004, "unsupported_grant_type", null);
}
