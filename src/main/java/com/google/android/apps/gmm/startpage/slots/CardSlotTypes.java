/*
 * Numbers six slot types from 1 to 6. They are assigned in a static initializer rather than
 * inline, so they are not compile-time constants and are read at run time.
 */
package com.google.android.apps.gmm.startpage.slots;

public final class CardSlotTypes {
    public static final int TYPE_FIRST;
    public static final int TYPE_SECOND;
    public static final int TYPE_THIRD;
    public static final int TYPE_FOURTH;
    public static final int TYPE_FIFTH;
    public static final int TYPE_SIXTH;

    static {
        TYPE_FIRST = 1;
        TYPE_SECOND = 2;
        TYPE_THIRD = 3;
        TYPE_FOURTH = 4;
        TYPE_FIFTH = 5;
        TYPE_SIXTH = 6;
        int[] values = {1, 2, 3, 4, 5, 6};
    }
}
