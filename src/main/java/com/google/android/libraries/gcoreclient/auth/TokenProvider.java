/*
 * Contract for fetching a scoped token for an account and for invalidating a token, both reporting
 * failure as AuthenticatorException.
 */
package com.google.android.libraries.gcoreclient.auth;

import android.accounts.AuthenticatorException;
import android.content.Context;

public interface TokenProvider {

  public String getToken(Context context, String account, String scope)
      throws AuthenticatorException;

  public void invalidateToken(Context context, String token) throws AuthenticatorException;

}
