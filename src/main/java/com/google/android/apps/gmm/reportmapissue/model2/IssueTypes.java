/*
 * Holds type codes 1 and 2, assigned once when the class initializes.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

public final class IssueTypes {
    /**
     * Because these are assigned in the static block, they are not compile-time constants and
     * cannot serve as switch case labels.
     */
    public static final int TYPE_FIRST;
    public static final int TYPE_SECOND;

    static {
        TYPE_FIRST = 1;
        TYPE_SECOND = 2;
        int[] allTypes = {1, 2};
    }
}
