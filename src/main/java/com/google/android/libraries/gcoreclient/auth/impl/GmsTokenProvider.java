/*
 * Implements TokenProvider by delegating to static calls on com.google.android.gms.auth.b_2 with
 * the caller's Context. Checked failures from those calls become AuthenticatorException, with the
 * original kept as cause.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import android.accounts.AuthenticatorException;
import android.content.Context;

import com.google.android.gms.auth.e_2;

import com.google.android.libraries.gcoreclient.auth.TokenProvider;

class GmsTokenProvider implements TokenProvider {

  @Override
  public final String getToken(Context context, String accountName, String scope)
      throws AuthenticatorException {
    try {
      // Only a_2 is translated here; unchecked exceptions pass through untouched.
      return com.google.android.gms.auth.b_2.a(context, accountName, scope);
    } catch (com.google.android.gms.auth.a_2 e) {
      throw new AuthenticatorException("Cannot get Oauth2 token from GMS", e);
    }
  }

  @Override
  public final void invalidateToken(Context context, String token) throws AuthenticatorException {
    try {
      com.google.android.gms.auth.b_2.b(context, token);
    } catch (e_2 e) {
      // e_2 and a_2 get the same handling and the same message.
      throw new AuthenticatorException("Cannot invalidate token", e);
    } catch (com.google.android.gms.auth.a_2 e) {
      throw new AuthenticatorException("Cannot invalidate token", e);
    }
  }
}
