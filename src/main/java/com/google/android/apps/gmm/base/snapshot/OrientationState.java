/*
 * Four combinations of an orientation log value and a nav-bar flag. OrientationTimer uses them as
 * EnumMap keys, so declaration order sets the map's iteration order.
 */
package com.google.android.apps.gmm.base.snapshot;

enum OrientationState {
    PORTRAIT_NO_NAV(com.google.common.logging.b.r.b, false),
    LANDSCAPE_NO_NAV(com.google.common.logging.b.r.a, false),
    PORTRAIT_WITH_NAV(com.google.common.logging.b.r.b, true),
    LANDSCAPE_WITH_NAV(com.google.common.logging.b.r.a, true);

    public final int logValue;
    public final boolean hasNavBar;

    private OrientationState(int logValue, boolean hasNavBar) {
        this.logValue = logValue;
        this.hasNavBar = hasNavBar;
    }
}
