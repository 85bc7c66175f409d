/*
 * Holds injected providers for the connectivity monitor, request builder, RPC dispatcher,
 * preference store and thanks proto factory builder, null-checking each one as it is stored.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.shared.net.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;

public final class SubmitterFactory {
    public final f.b.b_2<ConnectivityMonitor> mapViewProvider;
    public final f.b.b_2<MapIssueRequestBuilder> reportHelperProvider;
    public final f.b.b_2<RpcDispatcher> reportStoreProvider;
    public final f.b.b_2<PreferenceStore> settingsProvider;
    public final f.b.b_2<ThanksProtoFactoryBuilder> photoProvider;

    @f.b.a_2
    public SubmitterFactory(f.b.b_2<ConnectivityMonitor> mapViewProvider,
                            f.b.b_2<MapIssueRequestBuilder> reportHelperProvider,
                            f.b.b_2<RpcDispatcher> reportStoreProvider,
                            f.b.b_2<PreferenceStore> settingsProvider,
                            f.b.b_2<ThanksProtoFactoryBuilder> photoProvider) {
        // Each index is the parameter's position, 1 through 5, so a null photoProvider fails with
        // index 5 and nothing after a failing check is assigned.
        this.mapViewProvider = checkNotNull(mapViewProvider, 1);
        this.reportHelperProvider = checkNotNull(reportHelperProvider, 2);
        this.reportStoreProvider = checkNotNull(reportStoreProvider, 3);
        this.settingsProvider = checkNotNull(settingsProvider, 4);
        this.photoProvider = checkNotNull(photoProvider, 5);
    }

    /**
     * Returns the reference itself, so the check and the assignment fit in one expression; a null
     * fails with NullPointerException naming the index, and the message builder is presized to 93
     * characters.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(argumentIndex);
            throw new NullPointerException(sb.toString());
        }
        return reference;
    }
}
