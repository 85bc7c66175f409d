/*
 * Maps a loaded hub state to true when it differs from the stored destination, using the
 * destination's equals. A null input therefore gives true rather than throwing.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.common.a.ao;

final class NotEqualsPredicate implements ao {
    private final CommuteHubStateBase destination;

    @Override
    public final Object a(Object o) {
        return !this.destination.equals(o);
    }

    NotEqualsPredicate(CommuteHubStateBase destination) {
        this.destination = destination;
    }
}
