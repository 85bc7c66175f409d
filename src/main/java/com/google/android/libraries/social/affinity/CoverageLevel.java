/*
 * Coverage levels, each mapped to the CoverageState of the same name; ON_DISK and NOT_RELEVANT
 * have no level.
 */
package com.google.android.libraries.social.affinity;

public enum CoverageLevel {
    EMPTY(CoverageState.EMPTY),
    PARTIAL(CoverageState.PARTIAL),
    FULL(CoverageState.FULL);

    public final CoverageState state;

    CoverageLevel(CoverageState state) {
        this.state = state;
    }
}
