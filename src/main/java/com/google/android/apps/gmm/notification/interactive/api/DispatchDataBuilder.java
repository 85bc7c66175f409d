/*
 * Concrete builder that collects a required method and an optional token and creates a
 * ParcelableDispatchData. Callers use build() from the base class, which calls createPayload()
 * here and then applies the GUNS token checks.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import com.google.common.base.Optional;

public final class DispatchDataBuilder extends DispatchDataBuilderBase {
    private DispatchMethod method;
    /**
     * The token starts absent, so a builder whose setToken is never called yields a payload
     * holding Optional.absent().
     */
    private Optional<com.google.ag.q> token = (Optional<com.google.ag.q>) (Optional) Optional.absent();

    @Override // com.google.android.apps.gmm.notification.interactive.api.DispatchDataBuilderBase
    public final DispatchDataBuilderBase setMethod(DispatchMethod method) {
        if (method == null) {
            throw new NullPointerException("Null method");
        }
        this.method = method;
        return this;
    }

    @Override // com.google.android.apps.gmm.notification.interactive.api.DispatchDataBuilderBase
    public final DispatchDataBuilderBase setToken(com.google.ag.q token) {
        if (token == null) {
            throw new NullPointerException();
        }
        this.token = Optional.of(token);
        return this;
    }

    @Override // com.google.android.apps.gmm.notification.interactive.api.DispatchDataBuilderBase
    final DispatchPayload createPayload() {
        // Names of missing required properties are gathered into str. With no method set, str
        // becomes " method" and the message reads "Missing required properties: method".
        String str = "";
        if (this.method == null) {
            String valueOf = String.valueOf("");
            str = valueOf.concat(" method");
        }
        if (!str.isEmpty()) {
            String valueOf2 = String.valueOf(str);
            throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
        }
        return new ParcelableDispatchData(this.method, this.token);
    }
}
