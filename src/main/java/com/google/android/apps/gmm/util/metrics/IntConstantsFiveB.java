/*
 * Names the public codes 1 to 5 and converts one to a zero-based index; 0 throws
 * NullPointerException and 5 gives 4.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsFiveB {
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
