/*
 * Defines nine int constants, 1 to 9, and forNumber, which shifts a zero-based number up by one.
 * For example, 0 gives 1, 3 gives 4 and 8 gives 9. Any other input gives 0, which is not one of
 * the constants, and PreferenceVerifier relies on that to reject it.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bx;

public final class PreferenceEnum {
	public static final int valueOne = 1;
	public static final int valueTwo = 2;
	public static final int valueThree = 3;
	public static final int valueFour = 4;
	public static final int valueFive = 5;
	public static final int valueSix = 6;
	public static final int valueSeven = 7;
	/**
	 * Although this constant is private, forNumber(7) still returns its value.
	 */
	private static final int valueEight = 8;
	public static final int valueNine = 9;
	private static final int[] valueArray = {valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine};
	
	public static bx getPreferenceVerifier()
	{
		return PreferenceVerifier.instance;
	}
	
	public static int forNumber(int i)
	{
		switch(i) {
			case 0:
				return valueOne;
			case 1:
				return valueTwo;
			case 2:
				return valueThree;
			case 3:
				return valueFour;
			case 4:
				return valueFive;
			case 5:
				return valueSix;
			case 6:
				return valueSeven;
			case 7:
				return valueEight;
			case 8:
				return valueNine;
		}
		// Reached for inputs outside 0 to 8; for example, both forNumber(9) and forNumber(-1)
		// return 0.
		return 0;
	}
}
