package com.google.android.libraries.deepauth.token;

import java.util.List;

/** Fetches OAuth tokens for an account; the app that uses the flow hands one in. */
public interface TokenFetcher {
  /** Returns a token for the account and scopes, or null when the account has none. */
  String fetchToken(String accountName, List<String> scopes) throws TokenException;
}
