/*
 * Defines codes 1 and 2; toZeroBasedIndex maps 2 to 1, and 0 throws NullPointerException.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsTwoB {
public static final int valueOne = 1;
public static final int valueTwo = 2;
static { int[] values = {1, 2}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
