/*
 * Names the integer card type codes one through seven, with a private array listing all seven in
 * ascending order.
 */
package com.google.android.apps.gmm.directions.model2;

public final class TripCardTypes {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    private static final int[] allTypes = {TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE, TYPE_SIX, TYPE_SEVEN};
}
