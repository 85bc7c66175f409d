/*
 * Accepts a number exactly when MilestoneType.forNumber maps it, so 4 passes and 5 fails.
 */
package com.google.maps.impact;

import com.google.ag.bx;

final class MilestoneTypeVerifier implements bx {
    public static final bx instance = new MilestoneTypeVerifier();

    private MilestoneTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return MilestoneType.forNumber(i) != null;
    }
}
