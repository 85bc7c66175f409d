/*
 * Coverage states reported by SyncStatus, two more than CoverageLevel maps to.
 */
package com.google.android.libraries.social.affinity;

public enum CoverageState {
    FULL,
    PARTIAL,
    EMPTY,
    ON_DISK,
    NOT_RELEVANT
}
