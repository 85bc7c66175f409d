/*
 * Defines codes 1 and 2; toZeroBasedIndex subtracts one, rejecting only 0, with
 * NullPointerException.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsTwoC {
public static final int valueOne = 1;
public static final int valueTwo = 2;
static { int[] values = {1, 2}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
