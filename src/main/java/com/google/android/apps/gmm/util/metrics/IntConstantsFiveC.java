/*
 * Defines public codes 1 to 5; toZeroBasedIndex subtracts one, so 3 gives 2, and throws
 * NullPointerException for 0.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsFiveC {
public static final int valueOne = 1;
public static final int valueTwo = 2;
public static final int valueThree = 3;
public static final int valueFour = 4;
public static final int valueFive = 5;
static { int[] values = {1, 2, 3, 4, 5}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
