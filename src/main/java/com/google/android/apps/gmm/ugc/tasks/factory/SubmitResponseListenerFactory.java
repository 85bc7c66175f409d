/*
 * Keeps the three non-null dependencies that match SubmitResponseListener's constructor apart from
 * its TaskHost.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.app.Activity;

import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRequestClient;

public final class SubmitResponseListenerFactory
{
    public final f.b.b_2<Activity> activity;
    public final f.b.b_2<PreferenceStore> connectivity;
    public final f.b.b_2<VoteRequestClient> requestManager;
    
    @f.b.a_2
    public SubmitResponseListenerFactory(final f.b.b_2<PreferenceStore> provider, final f.b.b_2<Activity> provider2, final f.b.b_2<VoteRequestClient> provider3) {
        super();
        // Validation runs in argument order, so a null first argument reports index 1 even if the
        // others are null too.
        this.connectivity = requireNonNull(provider, 1);
        this.activity = requireNonNull(provider2, 2);
        this.requestManager = requireNonNull(provider3, 3);
    }
    
    /**
     * Returns t when it is non-null; otherwise throws NullPointerException carrying the argument
     * index i.
     */
    public static <T> T requireNonNull(final T t, final int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
