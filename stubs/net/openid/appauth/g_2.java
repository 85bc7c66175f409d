// Stand-in for the sign-in library's authorization request errors under a short name: each is an exception with its own code.
package net.openid.appauth;

public final class g_2 {
  private g_2() {}

  public static final e_2 a = new e_2(1000, "invalid_request", null);
  public static final e_2 b = new e_2(1001, "unauthorized_client", null);
  public static final e_2 c = new e_2(1002, "access_denied", null);
  public static final e_2 d = new e_2(1003, "unsupported_response_type", null);
  public static final e_2 e = new e_2(1004, "invalid_scope", null);
  public static final e_2 f = new e_2(1005, "server_error", null);
  public static final e_2 g = new e_2(1006, "temporarily_unavailable", null);
  public static final e_2 h = new e_2(1007, "client_error", null);
}
