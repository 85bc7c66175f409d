/*
 * Maps a UserAtThisPlace to an Optional, present or absent, against visits captured once at
 * construction, so the same check can be applied to many users.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.maps.proto.UserAtThisPlace;

/**
 * Keeps a UserAtThisPlace only when PlaceTimeline.isConsistent accepts it against the visits given
 * at construction.
 */
final class VisitFilterFunction implements ao {
    private final en visits;

    @Override
    public final Object a(Object o) {
        en visits = this.visits;
        UserAtThisPlace user = (UserAtThisPlace) o;
        Optional result;
        if (PlaceTimeline.isConsistent(user, visits)) {
            // A null user accepted by isConsistent throws NullPointerException rather than
            // producing a present Optional.
            if (user == null) {
                throw new NullPointerException();
            }
            result = Optional.of(user);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    VisitFilterFunction(en visits) {
        this.visits = visits;
    }
}
