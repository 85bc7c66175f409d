/*
 * Declares the two asynchronous first-party auth requests, each returning a cc: fetching
 * AuthorizationConfig entries for an account and scopes, and revoking an account's token.
 */
package com.google.android.apps.gmm.firstparty;

import com.google.android.libraries.deepauth.AuthorizationConfig;
import com.google.common.util.a.cc;

import java.util.List;

/**
 * Interface for the methods on {@link FirstPartyAuthImpl}.
 */
public interface FirstPartyAuthApi {
    cc<List<AuthorizationConfig>> fetchTokens(String account,
                             List<String> scopes);

    cc<Object> revokeAccess(String account,
                            String token);
}
