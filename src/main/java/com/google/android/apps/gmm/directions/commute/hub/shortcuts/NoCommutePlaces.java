/*
 * Zero-state section model whose zero state always reports as hidden.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSectionModel;

final class NoCommutePlaces implements CommuteHubSectionModel {
    NoCommutePlaces() {
    }

    @Override
    public final Boolean isZeroStateVisible() {
        return Boolean.valueOf(false);
    }
}
