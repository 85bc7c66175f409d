/*
 * Supplies a client id read from a LegalHelpLinks proto.
 */
package com.google.android.apps.gmm.shared.net;

import com.google.android.apps.gmm.shared.net.token.BaseTokenProvider;
import com.google.au.proto.LegalHelpLinks;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class ServiceTokenProvider extends BaseTokenProvider {
    private final Provider<LegalHelpLinks> tokenSupplier;

    public ServiceTokenProvider(Provider<LegalHelpLinks> tokenSupplier) {
        this.tokenSupplier = tokenSupplier;
    }

    @Override
    @Nullable
    public final String getClientId() {
        // Calls the provider on every request, so the id is whatever the current proto holds at
        // that moment, possibly null.
        return ((LegalHelpLinks) this.tokenSupplier.get()).clientId;
    }
}
