/*
 * Supplies and invalidates auth tokens for the Lighter client through the gms auth library. A
 * failed fetch of the caught exception type becomes a null token, and any failure to invalidate is
 * ignored.
 */
package com.google.android.apps.gmm.messaging.common;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.messaging.lighter.client.Callback2;

import javax.annotation.Nullable;

/**
 * Fetches and invalidates auth tokens. The lighter client library uses the auth tokens to sign
 * requests.
 */
public class AuthTokenProvider implements Callback2 {
  private final Context context;

  public AuthTokenProvider(Context context) {
    // The application context is kept so that a passed-in Activity is not held for as long as this
    // provider lives.
    this.context = context.getApplicationContext();
  }
  @Override
  @Nullable
  public String getAuthToken(Account account, String feature) {
    String authToken = null;
    try {
      // An empty Bundle is passed as options; if the call throws f_2, authToken stays null and
      // null is returned, while other exceptions reach the caller.
      authToken = com.google.android.gms.auth.b_2.b(context, account, feature, new Bundle());
    } catch (com.google.android.gms.auth.f_2 e) {
      // Ignored
    }
    return authToken;
  }
  @Override
  public void invalidateAuthToken(String authToken) {
    try {
      com.google.android.gms.auth.b_2.b(context, authToken);
    } catch (Exception e) {
      // Ignored
    }
  }
}
