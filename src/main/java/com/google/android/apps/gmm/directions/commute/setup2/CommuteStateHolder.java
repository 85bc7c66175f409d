/*
 * Lets StorageClearedListener carry one CommuteState as its payload and reset it.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

/** Holds the commute state. */
public final class CommuteStateHolder {

    public final CommuteState state;

    public CommuteStateHolder(CommuteState state) {
        this.state = state;
    }
}
