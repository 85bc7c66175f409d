/*
 * Turns an AppAuth error object into a checked exception by sorting its integer code through four
 * static lookup sets. The sets decide both the numeric code passed to BaseAuthException and which
 * message text is used. They are filled once in the static initializer, before any call to
 * fromAppAuthError can read them.
 */
package com.google.android.libraries.deepauth;

import java.util.HashSet;

public final class AppAuthException extends BaseAuthException {
  /**
   * Codes in this set map to 200; every other code maps to 201, except the one special-cased in
   * fromAppAuthError.
   */
  private static final HashSet<Integer> successCodes = new HashSet<>();
  private static final HashSet<Integer> descriptionCodes = new HashSet<>();
  private static final HashSet<Integer> clientErrorCodes = new HashSet<>();
  private static final HashSet<Integer> unknownCodes = new HashSet<>();

  static {
    successCodes.add(Integer.valueOf(net.openid.appauth.f_2.b.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.f_2.c.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.f_2.a.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.d.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.b.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.c.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.g.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.h.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.e.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.i_2.a.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.h_2.d.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.h_2.b.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.h_2.c.a));
    successCodes.add(Integer.valueOf(net.openid.appauth.h_2.a.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.a.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.h.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.e.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.d.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.f.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.c.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.g.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.g_2.b.a));
    descriptionCodes.add(Integer.valueOf(net.openid.appauth.f_2.e.a));
    clientErrorCodes.add(Integer.valueOf(net.openid.appauth.f_2.a.a));
    clientErrorCodes.add(Integer.valueOf(net.openid.appauth.i_2.a.a));
    clientErrorCodes.add(Integer.valueOf(net.openid.appauth.h_2.a.a));
    unknownCodes.add(Integer.valueOf(net.openid.appauth.f_2.d.a));
    unknownCodes.add(Integer.valueOf(net.openid.appauth.i_2.f.a));
    unknownCodes.add(Integer.valueOf(net.openid.appauth.h_2.e.a));
  }

  public static AppAuthException fromAppAuthError(net.openid.appauth.e_2 error) {
    String str = error.b;
    int i = 1;
    // g_2.h.a alone keeps code 1. Since it is also in descriptionCodes, it ends up as code 1 with
    // the message taken from error.c.
    if (error.a != net.openid.appauth.g_2.h.a) {
      i = successCodes.contains(Integer.valueOf(error.a)) ? 200 : 201;
    }
    // Message choice is first-match: descriptionCodes, then clientErrorCodes, then unknownCodes,
    // falling back to error.b. Some codes, such as f_2.a.a, sit in both successCodes and
    // clientErrorCodes, so they yield code 200 with the message "Client error".
    if (descriptionCodes.contains(Integer.valueOf(error.a))) {
      str = error.c;
    } else if (clientErrorCodes.contains(Integer.valueOf(error.a))) {
      str = "Client error";
    } else if (unknownCodes.contains(Integer.valueOf(error.a))) {
      str = "Unknown AppAuth error";
    }
    return new AppAuthException(i, str);
  }

  /**
   * Private, so instances come only from fromAppAuthError.
   */
  private AppAuthException(int i, String str) {
    super(i, str);
  }
}
