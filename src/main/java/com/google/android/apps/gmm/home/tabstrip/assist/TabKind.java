/*
 * Maps stored type numbers 0, 1 and 2 to kinds 1, 2 and 3, returning 0 for anything else, which
 * callers treat as KIND_DEFAULT. AssistiveTabManager stores kind minus one, the reverse mapping.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.ag.bx;

public final class TabKind {

    public final static int KIND_DEFAULT = 1;
    public final static int KIND_PINNED = 2;
    public final static int KIND_TRANSIENT = 3;
    private final static int[] KINDS = new int[] { KIND_DEFAULT, KIND_PINNED, KIND_TRANSIENT };

    public static int toTabKind(int value) {
        switch (value) {
            case 0: return KIND_DEFAULT;
            case 1: return KIND_PINNED;
            case 2: return KIND_TRANSIENT;
        }
        return 0;
    }

    public static bx getVerifier() {
        return TabKindVerifier.INSTANCE;
    }
}
