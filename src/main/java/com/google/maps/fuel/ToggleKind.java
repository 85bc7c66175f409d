/*
 * Maps 0 to ENABLED (1) and 1 to DISABLED (2). forNumber returns 0 for every other number, which
 * ToggleKindVerifier treats as a rejection.
 */
package com.google.maps.fuel;

public final class ToggleKind {
	private static final int DISABLED = 2;
	private static final int ENABLED = 1;
	private static final int[] VALUES;

	public static com.google.ag.bx getVerifier() {
		return ToggleKindVerifier.INSTANCE;
	}

	public static int forNumber(int value) {
		int result = 0;
		if (value == 0)
			result = ENABLED;
		else if (value == 1)
			result = DISABLED;
		else
			result = 0;
		return result;
	}

	static {
		VALUES = new int[] { ENABLED, DISABLED };
	}
}
