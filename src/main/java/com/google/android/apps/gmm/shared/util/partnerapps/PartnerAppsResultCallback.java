/*
 * For each ServerParametersWrapper delivered, points the helper at the new parameters and clears
 * both of its caches. This forces a rebuild on the next query.
 */
package com.google.android.apps.gmm.shared.util.partnerapps;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;

public final class PartnerAppsResultCallback<T> extends TypedEvent<T> {
    private final int retryCount;

    PartnerAppsResultCallback(Class<?> type, T payload) {
        super(type, payload);
        this.retryCount = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        OwnerHolder ownerHolder = (OwnerHolder) this.payload;
        ServerParametersWrapper serverParametersWrapper = (ServerParametersWrapper) obj;
        // Locks the helper itself, matching its synchronized methods, so no query sees a
        // half-updated state.
        synchronized (ownerHolder.owner) {
            PartnerAppsHelper partnerAppsHelper = ownerHolder.owner;
            partnerAppsHelper.partnerAppsProvider = serverParametersWrapper.serverParameters;
            partnerAppsHelper.capabilities = null;
            partnerAppsHelper.supportedCapabilityIds = null;
        }
    }
}
