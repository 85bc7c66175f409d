/*
 * Scopes of At-A-Place state that a debug link can reset.
 */
package com.google.android.apps.gmm.ugc.intent;

enum ResetScope {
    BACKOFF_FEATURE,
    BACKOFF,
    OPT_OUT;

    /**
     * Expects an exact, already upper-cased constant name; any other name throws
     * IllegalArgumentException.
     */
    public static ResetScope fromString(String str) {
        return (ResetScope) Enum.valueOf(ResetScope.class, str);
    }
}
