/*
 * Defines codes 1 to 3; toZeroBasedIndex rejects only 0, by throwing NullPointerException, so 9
 * still gives 8.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsThreeB {
public static final int valueOne = 1;
public static final int valueTwo = 2;
public static final int valueThree = 3;
static { int[] values = {1, 2, 3}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
