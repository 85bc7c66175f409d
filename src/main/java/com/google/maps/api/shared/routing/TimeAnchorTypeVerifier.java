/*
 * Singleton check whose a accepts an int only when TimeAnchorType.forNumber matches it, which
 * holds for 1 alone.
 */
package com.google.maps.api.shared.routing;

final class TimeAnchorTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeAnchorTypeVerifier();

    private TimeAnchorTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeAnchorType.forNumber(number) != 0;
    }
}
