/*
 * Holds the two card type constants, primary as 1 and secondary as 2, assigned in a static block.
 */
package com.google.android.apps.gmm.localstream.library.ui;

/** Types of stream cards. */
public final class StreamCardTypes {
    public static final int CARD_TYPE_PRIMARY;
    public static final int CARD_TYPE_SECONDARY;

    static {
        CARD_TYPE_PRIMARY = 1;
        CARD_TYPE_SECONDARY = 2;
        int[] values = {1, 2};
    }
}
