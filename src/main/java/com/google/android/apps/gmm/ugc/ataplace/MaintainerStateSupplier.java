/*
 * Builds the At-A-Place state on each call to a(): reads it from the owner's store, substitutes a
 * fresh AtAPlaceState when nothing is stored, and expires features against the owner's clock when
 * a cache window is configured.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.model.AtAPlaceState;
import com.google.common.a.cu;

final class MaintainerStateSupplier implements cu<AtAPlaceState> {
    private final NearbyPlacesMaintainer owner;

    MaintainerStateSupplier(NearbyPlacesMaintainer maintainer) {
        this.owner = maintainer;
    }

    @Override
    public final AtAPlaceState a() {
        AtAPlaceState state = this.owner.stateStore.read();

        if (state == null) {
            state = new AtAPlaceState();
        }

        long currentTimeMs = this.owner.clock.currentTimeMillis();

        if (this.owner.expirationDelay.getCacheWindow().a()) {
            state.expireFeatures(currentTimeMs, ((Long) this.owner.expirationDelay.getCacheWindow().b()).longValue());
        }

        return state;
    }
}
