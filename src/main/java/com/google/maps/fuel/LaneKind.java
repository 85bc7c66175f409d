/*
 * Maps numbers to int constants. forNumber adds one to each number from 0 to 10, returning the
 * constant with that value, and returns 0 for anything else. LaneKindVerifier uses that 0 to
 * reject numbers. VALUES lists the eleven constants so that VALUES[n] equals forNumber(n) for n
 * from 0 to 10.
 */
package com.google.maps.fuel;

public final class LaneKind {
	private static final int KEEP = 11;

	public static final int LEFT = 1;

	public static final int MERGE = 9;

	private static final int RIGHT = 2;

	private static final int SHARP_LEFT = 6;

	public static final int SHARP_RIGHT = 7;

	private static final int SLIGHT_LEFT = 4;

	public static final int SLIGHT_RIGHT = 5;

	private static final int STRAIGHT = 3;

	private static final int EXIT = 10;

	private static final int U_TURN = 8;

	private static final int[] VALUES;

	public static com.google.ag.bx getVerifier() {
		return LaneKindVerifier.INSTANCE;
	}

	/**
	 * Example: forNumber(9) returns EXIT, which is 10, while forNumber(11) and forNumber(-1) both
	 * return 0.
	 */
	public static int forNumber(int value) {
		int result = 0;
		if (value == 0)
			result = LEFT;
		else if (value == 1)
			result = RIGHT;
		else if (value == 2)
			result = STRAIGHT;
		else if (value == 3)
			result = SLIGHT_LEFT;
		else if (value == 4)
			result = SLIGHT_RIGHT;
		else if (value == 5)
			result = SHARP_LEFT;
		else if (value == 6)
			result = SHARP_RIGHT;
		else if (value == 7)
			result = U_TURN;
		else if (value == 8)
			result = MERGE;
		else if (value == 9)
			result = EXIT;
		else if (value == 10)
			result = KEEP;
		else
			result = 0;
		return result;
	}

	static {
		VALUES = new int[] { LEFT, RIGHT, STRAIGHT, SLIGHT_LEFT, SLIGHT_RIGHT, SHARP_LEFT, SHARP_RIGHT, U_TURN,
				MERGE, EXIT, KEEP };
	}
}
