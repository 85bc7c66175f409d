/*
 * Wraps a CommuteStationPicker so it can be carried as an event payload, which MapStateListener
 * reads.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

final class PresenterHolder {
    public final CommuteStationPicker presenter;

    PresenterHolder(CommuteStationPicker presenter) {
        this.presenter = presenter;
    }
}
