/*
 * Maps the numbers 0 to 11 onto twelve constants valued 1 to 12 by adding one, and maps any other
 * number to 0, which TransitModeKindVerifier reads as invalid. VALUES holds the constants in the
 * same order, so VALUES[n] equals forNumber(n) across that range.
 */
package com.google.maps.fuel;

public final class TransitModeKind {
	public static final int DRIVING = 2;

	private static final int WALKING = 1;

	private static final int CARPOOL = 10;

	public static final int CYCLING = 3;

	private static final int FERRY = 5;

	private static final int MOTORCYCLE = 7;

	private static final int OTHER = 11;

	private static final int RIDESHARE = 6;

	private static final int SCOOTER = 9;

	private static final int TAXI = 8;

	private static final int TRANSIT = 4;

	public static final int UNKNOWN = 12;

	private static final int[] VALUES;

	public static com.google.ag.bx getVerifier() {
		return TransitModeKindVerifier.INSTANCE;
	}

	/**
	 * Example: forNumber(1) returns DRIVING, whose value is 2, and forNumber(12) returns 0 because
	 * only inputs up to 11 are matched.
	 */
	public static int forNumber(int value) {
		int result = 0;
		if (value == 0)
			result = WALKING;
		else if (value == 1)
			result = DRIVING;
		else if (value == 2)
			result = CYCLING;
		else if (value == 3)
			result = TRANSIT;
		else if (value == 4)
			result = FERRY;
		else if (value == 5)
			result = RIDESHARE;
		else if (value == 6)
			result = MOTORCYCLE;
		else if (value == 7)
			result = TAXI;
		else if (value == 8)
			result = SCOOTER;
		else if (value == 9)
			result = CARPOOL;
		else if (value == 10)
			result = OTHER;
		else if (value == 11)
			result = UNKNOWN;
		else
			result = 0;
		return result;
	}

	static {
		VALUES = new int[] { WALKING, DRIVING, CYCLING, TRANSIT, FERRY, RIDESHARE, MOTORCYCLE, TAXI, SCOOTER,
				CARPOOL, OTHER, UNKNOWN };
	}
}
