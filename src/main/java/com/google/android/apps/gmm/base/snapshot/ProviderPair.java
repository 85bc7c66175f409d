/*
 * Groups a lazily resolved AccountManager2 and a lazily resolved LocalStreamManager into one
 * injectable value. The constructor only stores the two Lazy handles, so neither manager is
 * resolved until a caller invokes get() on its field.
 */
package com.google.android.apps.gmm.base.snapshot;

import com.google.android.apps.gmm.localstream.library.area.LocalStreamManager;
import com.google.android.apps.gmm.login.api.AccountManager2;

import dagger.Lazy;
import f.provide.Inject;

/*
 * Holds the login and local stream providers together.
 */

public final class ProviderPair {

    public final Lazy<AccountManager2> loginManagerProvider;
    public final Lazy<LocalStreamManager> localStreamManagerProvider;

    @Inject
    public ProviderPair(
            Lazy<AccountManager2> loginManagerProvider,
            Lazy<LocalStreamManager> localStreamManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.localStreamManagerProvider = localStreamManagerProvider;
    }
}
