/*
 * The concrete token cache. AbstractTokenCache does the caching and the main-thread check, and
 * this class only supplies the injected AccountAuthClient that tokens are fetched from.
 */
package com.google.android.libraries.social.logging.token;

import com.google.android.libraries.gcoreclient.auth.AccountAuthClient;

import javax.inject.Inject;

public class GcoreTokenCache extends AbstractTokenCache {
    private static final String TAG = GcoreTokenCache.class.getSimpleName();

    private final AccountAuthClient source;

    @Inject
    public GcoreTokenCache(AccountAuthClient source) {
        super(TAG);
        this.source = source;
    }

    @Override
    final AccountAuthClient tokenSource() {
        return source;
    }
}
