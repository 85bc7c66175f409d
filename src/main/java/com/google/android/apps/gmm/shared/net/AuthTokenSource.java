/*
 * Declares the token operations that AuthTokenManager provides: account, fetching, cached reads
 * with and without expiry, invalidation and background refresh.
 */
package com.google.android.apps.gmm.shared.net;

import com.google.android.apps.gmm.shared.account.AccountId;

import javax.annotation.Nullable;

public interface AuthTokenSource {
    @Nullable
    AccountId getAccount();

    @Nullable
    String getAuthToken();

    @Nullable
    String getToken();

    @Nullable
    String getValidCachedToken();

    void invalidateToken(String token);

    void refreshAsync();
}
