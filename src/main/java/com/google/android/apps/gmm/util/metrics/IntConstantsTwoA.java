/*
 * Defines codes 1 and 2; toZeroBasedIndex returns value minus one, and 0 throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsTwoA {
public static final int valueOne = 1;
public static final int valueTwo = 2;
static { int[] values = {1, 2}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
