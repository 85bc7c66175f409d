/*
 * Defines code 1; toZeroBasedIndex(1) returns 0, and 0 throws NullPointerException.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsOne {
public static final int valueOne = 1;
static { int[] values = {1}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
