package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.au.proto.ModeSelection;
import com.google.common.a.bi;

final class HasFlagTwoPredicate implements bi {
    public static final bi INSTANCE = new HasFlagTwoPredicate();

    @Override // com.google.common.a.bi
    public final boolean a(Object obj) {
        // True when bit 0x2 of bitField is set. The single shared INSTANCE holds no state.
        return (((ModeSelection) obj).bitField & 2) == 2;
    }

    private HasFlagTwoPredicate() {
    }
}
