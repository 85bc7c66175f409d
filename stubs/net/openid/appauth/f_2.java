// Stand-in for the sign-in library's general errors under a short name: each is an exception with its own code.
package net.openid.appauth;

public final class f_2 {
  private f_2() {}

  public static final e_2 a = new e_2(0, "invalid_discovery_document", null);
  public static final e_2 b = new e_2(1, "user_canceled_auth_flow", null);
  public static final e_2 c = new e_2(2, "program_canceled_auth_flow", null);
  public static final e_2 d = new e_2(3, "network_error", null);
  public static final e_2 e = new e_2(4, "server_error", null);
}
