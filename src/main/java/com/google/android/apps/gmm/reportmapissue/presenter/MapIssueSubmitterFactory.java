/*
 * Creates MapIssueSubmitter instances and takes a fresh PreferenceStore, Executor and GmmService
 * from their providers on every create call. Every argument and every provider result is
 * null-checked, and a failure names the argument's position.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.cache.ResultCallback;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MapIssueSubmitterFactory {
    private final Provider<PreferenceStore> networkProvider;
    private final Provider<Executor> serverResult;
    private final Provider<GmmService> sharedPrefs;

    @Inject
    public MapIssueSubmitterFactory(Provider<PreferenceStore> networkProvider, Provider<Executor> serverResult, Provider<GmmService> sharedPrefs) {
        // The constructor numbers its providers 1 to 3. create numbers its own arguments 1 and 2
        // and the provider results 3 to 5.
        this.networkProvider = checkNotNull(networkProvider, 1);
        this.serverResult = checkNotNull(serverResult, 2);
        this.sharedPrefs = checkNotNull(sharedPrefs, 3);
    }

    public final MapIssueSubmitter create(String principal, ResultCallback<Place> mapApiPage) {
        return new MapIssueSubmitter(checkNotNull(principal, 1), checkNotNull(mapApiPage, 2), checkNotNull(this.networkProvider.get(), 3), checkNotNull(this.serverResult.get(), 4), checkNotNull(this.sharedPrefs.get(), 5));
    }

    /**
     * Returns t unchanged when it is non-null; otherwise throws NullPointerException ending in the
     * index, for example "Argument index: 3" for a null network provider result.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
