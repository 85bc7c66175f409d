/*
 * Fifteen int codes, STATE_ONE through STATE_FIFTEEN, valued 1 to 15 in order with no gaps.
 * SensorState uses STATE_ONE as the starting value of its mode field.
 */
package com.google.android.apps.gmm.location.subscribers;

final class StateConstants2 {
	public static final int STATE_ONE = 1;
	public static final int STATE_TWO = 2;
	public static final int STATE_THREE = 3;
	public static final int STATE_FOUR = 4;
	public static final int STATE_FIVE = 5;
	public static final int STATE_SIX = 6;
	public static final int STATE_SEVEN = 7;
	public static final int STATE_EIGHT = 8;
	public static final int STATE_NINE = 9;
	public static final int STATE_TEN = 10;
	public static final int STATE_ELEVEN = 11;
	public static final int STATE_TWELVE = 12;
	public static final int STATE_THIRTEEN = 13;
	public static final int STATE_FOURTEEN = 14;
	public static final int STATE_FIFTEEN = 15;

	static {
		int[] values = {
				STATE_ONE, STATE_TWO, STATE_THREE, STATE_FOUR,
				STATE_FIVE, STATE_SIX, STATE_SEVEN, STATE_EIGHT,
				STATE_NINE, STATE_TEN, STATE_ELEVEN, STATE_TWELVE,
				STATE_THIRTEEN, STATE_FOURTEEN, STATE_FIFTEEN
		};
	}
}
