/*
 * Mutable per-account refresh record: after each parsed response, LocationSharingResponseTask
 * overwrites lastUpdate, replaces token and pendingFilter only when the response carries them, and
 * increments successCount and retryCount.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.ByteString;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.base.Optional;

public final class AccountUpdateState {

    /**
     * Starts from Long.MIN_VALUE until the first successful response replaces it.
     */
    public org.b.a.u lastUpdate = new org.b.a.u(Long.MIN_VALUE);

    public ByteString token = ByteString.EMPTY;

    public Optional<org.b.a.n> pendingFilter = (Optional<org.b.a.n>) (Optional) Optional.absent();

    public final Optional<org.b.a.n> pendingFilterAll = (Optional<org.b.a.n>) (Optional) Optional.absent();

    public int successCount = 0;

    public int retryCount = 0;

    public int failureCount = 0;

    public final ServerParameters client;

    AccountUpdateState(ServerParameters client) {
        this.client = client;
    }
}
