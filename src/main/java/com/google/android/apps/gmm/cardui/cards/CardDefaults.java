/*
 * Holds one constant, DEFAULT_VALUE, which the static initializer sets to 1.
 */
package com.google.android.apps.gmm.cardui.cards;

public final class CardDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 1;
        (new int[1])[0] = 1;
    }
}
