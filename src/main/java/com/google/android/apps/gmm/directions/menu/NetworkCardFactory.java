/*
 * Stores three injected providers, for server parameters, the OverlayManager and a_2, after
 * rejecting any that is null. The objects themselves are obtained only when a caller invokes get
 * on a provider.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NetworkCardFactory {
    public final Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider;
    public final Provider<com.google.android.libraries.d.a_2> clockProvider;
    public final Provider<OverlayManager> overlayManagerProvider;

    @Inject
    public NetworkCardFactory(Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider, Provider<OverlayManager> overlayManagerProvider, Provider<com.google.android.libraries.d.a_2> clockProvider) {
        this.serverParametersProvider = checkNotNull(serverParametersProvider, 1);
        this.overlayManagerProvider = checkNotNull(overlayManagerProvider, 2);
        this.clockProvider = checkNotNull(clockProvider, 3);
    }

    /**
     * Indexes follow the constructor's parameter order, so 1 is serverParametersProvider, 2
     * overlayManagerProvider and 3 clockProvider; e.g. a null clockProvider throws a
     * NullPointerException naming index 3.
     */
    public static <T> T checkNotNull(T t, int index) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return t;
    }
}
