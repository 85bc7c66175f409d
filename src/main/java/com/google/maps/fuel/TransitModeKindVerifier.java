/*
 * Accepts a number only when TransitModeKind.forNumber returns a nonzero constant, so 0 to 11 pass
 * and 12 or any negative fails.
 */
package com.google.maps.fuel;

final class TransitModeKindVerifier implements com.google.ag.bx {
	public static final com.google.ag.bx INSTANCE;

	@Override
	public final boolean a(int number) {
		int value = TransitModeKind.forNumber(number);
		if (value == 0)
			return false;

		return true;
	}

	private TransitModeKindVerifier() {
	}

	static {
		INSTANCE = new TransitModeKindVerifier();
	}
}
