/*
 * Singleton test whose a(Object) accepts a PlaceFlags when the bit with value 4 is set in flags.
 * For example, flags 6 passes and flags 3 does not.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.common.a.bi;
import com.google.maps.proto.PlaceFlags;

final class HasFlagPredicate implements bi {
    public static final bi INSTANCE;

    static {
        INSTANCE = new HasFlagPredicate();
    }

    private HasFlagPredicate() {
    }

    @Override
    public final boolean a(final Object o) {
        final int flags = ((PlaceFlags) o).flags;
        return (flags & 0x4) == 0x4;
    }
}
