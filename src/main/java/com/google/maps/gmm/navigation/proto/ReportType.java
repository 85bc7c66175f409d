/*
 * Maps input numbers 0, 1 and 2 to the type constants 1, 2 and 3 and any other number to 0, and
 * hands out the shared verifier.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

public final class ReportType {
	public static final int FIRST_TYPE = 1;
	public static final int SECOND_TYPE = 2;
	private static final int THIRD_TYPE = 3;
	private static final int[] ALL_TYPES;

	public static bx getVerifier() {
		return ReportTypeVerifier.INSTANCE;
	}

	/**
	 * Example: forNumber(3) returns 0, which the verifier reads as a rejection.
	 */
	public static int forNumber(final int value) {
		switch (value) {
			case 0: {
				return FIRST_TYPE;
			}
			case 1: {
				return SECOND_TYPE;
			}
			case 2: {
				return THIRD_TYPE;
			}
			default: {
				return 0;
			}
		}
	}

	static {
		ALL_TYPES = new int[]{ReportType.FIRST_TYPE, ReportType.SECOND_TYPE, ReportType.THIRD_TYPE};
	}
}
