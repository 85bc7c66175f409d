/*
 * Maps wire numbers 0 to 5 onto level constants 1 to 6 and returns 0 for any other number, which
 * LevelVerifier2 treats as invalid. Location3 passes getVerifier() into its du array.
 */
package com.google.au.proto;

import com.google.ag.bx;

final public class Level3
{
	private final static int LEVEL_ONE = 1;
	public final static int LEVEL_TWO = 2;
	private final static int LEVEL_THREE = 3;
	public final static int LEVEL_FOUR = 4;
	private final static int LEVEL_FIVE = 5;
	public final static int LEVEL_SIX = 6;

	private final static int[] LEVEL_VALUES = new int[]
	{ LEVEL_ONE, LEVEL_TWO, LEVEL_THREE, LEVEL_FOUR, LEVEL_FIVE,
			LEVEL_SIX };

	public static bx getVerifier()
	{
		return LevelVerifier2.INSTANCE;
	}

	/**
	 * Shifts by one: forNumber(2) gives LEVEL_THREE, which is 3, while forNumber(6) or
	 * forNumber(-1) gives 0.
	 */
	public static int forNumber(final int number)
	{
		int result = 0;
		switch (number)
		{
			case 0:
				result = LEVEL_ONE;
				break;
			case 1:
				result = LEVEL_TWO;
				break;
			case 2:
				result = LEVEL_THREE;
				break;
			case 3:
				result = LEVEL_FOUR;
				break;
			case 4:
				result = LEVEL_FIVE;
				break;
			case 5:
				result = LEVEL_SIX;
		}
		return result;
	}
}
