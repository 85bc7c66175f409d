/*
 * Names codes 1 to 5, with valueTwo and valueFive private; toZeroBasedIndex returns value minus
 * one, so 4 gives 3, and throws NullPointerException on 0.
 */
package com.google.android.apps.gmm.util.metrics;

public final class IntConstantsFiveA {
public static final int valueOne = 1;
private static final int valueTwo = 2;
public static final int valueThree = 3;
public static final int valueFour = 4;
private static final int valueFive = 5;
static { int[] values = {1, 2, 3, 4, 5}; }
public static int toZeroBasedIndex(int value) { if (value == 0) { throw null; }
return value - 1;
}
}
