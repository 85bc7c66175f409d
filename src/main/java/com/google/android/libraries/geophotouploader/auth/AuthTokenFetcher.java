package com.google.android.libraries.geophotouploader.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.auth.b_2;
import com.google.android.gms.auth.g_2;
import com.google.android.libraries.geophotouploader.fingerprint.UploadException;
import com.google.o.source.ClientError;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches OAuth2 tokens for Google accounts and keeps them in a local cache for
 * {@link #authTokenTtlSeconds} seconds.
 */
public class AuthTokenFetcher {

  private static final String TAG = AuthTokenFetcher.class.getSimpleName();
  private static final String OAUTH2 = "oauth2:";
  private static final String SCOPE = "https://www.googleapis.com/auth/dragonfly";
  private static final String[] requiredFeatures = new String[] {"service_uca"};
  /** How long a cached token is used, in seconds. */
  private static long authTokenTtlSeconds = 300L;
  private final Context context;
  private final AccountManager accountManager;
  private final TokenConfig config;
  private final Map<String, CachedToken> tokenCache;

  public AuthTokenFetcher(Context context, TokenConfig config) {
    this.context = context;
    this.config = config;
    accountManager = AccountManager.get(context);
    tokenCache = Collections.synchronizedMap(new HashMap<>());
  }

  /**
   * Returns whether the named Google account has the service_uca feature. Returns false if the
   * account list can't be fetched.
   */
  private static boolean hasAccount(AccountManager accountManager, String accountName)
      throws OperationCanceledException {
    try {
      for (Account account :
          accountManager
              .getAccountsByTypeAndFeatures("com.google", requiredFeatures, null, null)
              .getResult()) {
        if (accountName.equals(account.name)) {
          return true;
        }
      }
    } catch (AuthenticatorException | IOException e) {
      return false;
    }
    return false;
  }

  /**
   * Synchronously get the current auth token for the given account.
   *
   * @param accountName The account to retrieve the token for.
   * @return The auth token for the account.
   * @throws OperationCanceledException if the operation was interrupted.
   * @throws UploadException Other errors.
   */
  public final String getToken(String accountName) throws OperationCanceledException,
      UploadException {
    if ("".equals(accountName)) {
      throw new UploadException(ClientError.AUTHENTICATION_FAILURE);
    }
    Account account = new Account(accountName, "com.google");
    try {
      CachedToken auth;
      return (auth = tokenCache.get(accountName)) == null ||
          SystemClock.elapsedRealtime() > auth.fetchTimeMillis + authTokenTtlSeconds * 1000L
          ? getAndCacheToken(account)
          : auth.token;
    } catch (g_2 f) {
      throw new UploadException(ClientError.AUTHENTICATION_USER_RECOVERABLE_NOTIFIED_EXCEPTION);
    } catch (com.google.android.gms.auth.a_2 e) {
      if ("Interrupted".equals(e.getMessage())) {
        throw new OperationCanceledException();
      } else {
        throw new UploadException(ClientError.AUTHENTICATION_GOOGLE_AUTH_EXCEPTION);
      }
    } catch (IOException e) {
      throw new UploadException(ClientError.AUTHENTICATION_IO_EXCEPTION);
    }
  }

  /**
   * Fetches a new token for the account and caches it.
   */
  private String getAndCacheToken(Account account) throws IOException,
      com.google.android.gms.auth.a_2, g_2, OperationCanceledException, UploadException {
    b_2.b(context, b_2.a(context, account, "", new Bundle()));
    b_2.a(context, account, "", new Bundle());
    // Accounts that have the service_uca feature are rejected.
    if (hasAccount(accountManager, account.name)) {
      throw new UploadException(ClientError.AUTHENTICATION_GOOGLE_AUTH_EXCEPTION);
    }
    String freshToken = b_2.a(
        context, account, OAUTH2 + SCOPE, new Bundle());
    tokenCache.put(account.name, new CachedToken(freshToken));
    return freshToken;
  }
}
