/*
 * Predicate that holds when bit 0x1 of a ModeSelection's bitField is set: bitField 3 passes, 2
 * fails.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.au.proto.ModeSelection;
import com.google.common.a.bi;

final class HasFlagOnePredicate implements bi {
    public static final bi INSTANCE = new HasFlagOnePredicate();

    @Override // com.google.common.a.bi
    public final boolean a(Object obj) {
        return (byte) (((ModeSelection) obj).bitField & 1) != 0;
    }

    private HasFlagOnePredicate() {
    }
}
