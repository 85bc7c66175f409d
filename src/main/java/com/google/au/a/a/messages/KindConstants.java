/*
 * Defines four public int constants, 1 through 4, and a private fifth constant, 5. KIND_VALUES
 * holds all five in that order.
 */
package com.google.au.a.a.messages;

public final class KindConstants {
   public static final int KIND_ONE = 1;
   public static final int KIND_TWO = 2;
   public static final int KIND_THREE = 3;
   public static final int KIND_FOUR = 4;
   private static final int KIND_FIVE = 5;
   private static final int[] KIND_VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE};
}
