// Stand-in for the sign-in library's AuthorizationException under its short name: a is the code, b the error
// and c its description.
package net.openid.appauth;

public class e_2 extends Exception {
  public final int a;
  public final String b;
  public final String c;

  public e_2(int code, String error, String description) {
    super(error + (description == null ? "" : ": " + description));
    this.a = code;
    this.b = error;
    this.c = description;
  }
}
