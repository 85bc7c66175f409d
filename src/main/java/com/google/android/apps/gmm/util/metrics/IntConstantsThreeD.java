/*
 * Defines codes 1 to 3; toZeroBasedIndex maps 1 to 0 and 3 to 2, and 0 throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsThreeD {
public static final int valueOne = 1;
public static final int valueTwo = 2;
public static final int valueThree = 3;
static { int[] values = {1, 2, 3}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
