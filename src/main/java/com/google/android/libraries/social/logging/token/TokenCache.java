/*
 * Looks up an account with its token by account name, and stores accounts for later reuse.
 */
package com.google.android.libraries.social.logging.token;

import com.google.android.libraries.social.affinity.Account2;

public interface TokenCache {
    Account2 getToken(String accountName);

    void cacheToken(Account2 account);
}
