/*
 * Maps numbers to three status constants: forNumber returns 1, 2 or 3 for inputs 0, 1 or 2, and 0
 * for any other input.
 */
package com.google.maps.fuel;

public final class StatusKind {
	public static final int STATUS_WARNING = 1;

	public static final int STATUS_OK = 2;

	public static final int STATUS_ERROR = 3;

	private static final int[] VALUES;

	public static com.google.ag.bx getVerifier() {
		return StatusKindVerifier.INSTANCE;
	}

	public static int forNumber(int value) {
		int result = 0;
		if (value == 0) {
			result = 1;
		} else if (value == 1) {
			result = 2;
		} else
			result = value != 2 ? 0 : 3;

		return result;
	}

	static {
		VALUES = new int[] { STATUS_WARNING, STATUS_OK, STATUS_ERROR };
	}
}
