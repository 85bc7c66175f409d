/*
 * Accepts a number exactly when LaneKind.forNumber gives a nonzero constant, that is for 0 to 10.
 */
package com.google.maps.fuel;

final class LaneKindVerifier implements com.google.ag.bx {
	public static final com.google.ag.bx INSTANCE;

	@Override
	public final boolean a(int number) {
		int value = LaneKind.forNumber(number);
		if (value == 0)
			return false;

		return true;
	}

	private LaneKindVerifier() {
	}

	static {
		INSTANCE = new LaneKindVerifier();
	}
}
