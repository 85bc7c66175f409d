// Stand-in for the sign-in library's registration request errors under a short name: each is an exception with its own code.
package net.openid.appauth;

public final class i_2 {
  private i_2() {}

  public static final e_2 a = new e_2(4000, "invalid_request", null);
  public static final e_2 b = new e_2(4001, "invalid_redirect_uri", null);
  public static final e_2 c = new e_2(4002, "invalid_client_metadata", null);
  public static final e_2 d = new e_2(4003, "client_error", null);
  public static final e_2 e = new e_2(4004, "other", null);
  public static final e_2 f = new e_2(4005, "server_error", null);
  public static final e_2 g = new e_2(4006, "temporarily_unavailable", null);
  public static final e_2 h = new e_2(4007, "access_denied", null);
}
