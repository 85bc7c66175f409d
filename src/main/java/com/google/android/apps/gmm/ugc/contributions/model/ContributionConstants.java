/*
 * Two int style constants, compact as 1 and full as 2, assigned in a static initializer.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

public final class ContributionConstants {
    public static final int STYLE_COMPACT;
    public static final int STYLE_FULL;

    static {
        STYLE_COMPACT = 1;
        STYLE_FULL = 2;
        int[] values = {1, 2};
    }
}
