/*
 * Declares eight int constants valued 1 through 8, seven public and FIELD_EIGHT private. At class
 * load it copies all eight in order into the private VALUES array; the class has no methods.
 */
package com.google.proto.records;

public final class Flags {

    public static final int FIELD_ONE = 1;
    public static final int FIELD_TWO = 2;
    public static final int FIELD_THREE = 3;
    public static final int FIELD_FOUR = 4;
    public static final int FIELD_FIVE = 5;
    public static final int FIELD_SIX = 6;
    public static final int FIELD_SEVEN = 7;
    private static final int FIELD_EIGHT = 8;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{FIELD_ONE, FIELD_TWO, FIELD_THREE, FIELD_FOUR, FIELD_FIVE, FIELD_SIX, FIELD_SEVEN, FIELD_EIGHT};
    }
}
