/*
 * Returns true for 0 and 1, the only inputs ToggleKind.forNumber maps to a nonzero constant; 2 and
 * negatives return false.
 */
package com.google.maps.fuel;

final class ToggleKindVerifier implements com.google.ag.bx {
	public static final com.google.ag.bx INSTANCE;

	@Override
	public final boolean a(int number) {
		int value = ToggleKind.forNumber(number);
		if (value == 0)
			return false;

		return true;
	}

	private ToggleKindVerifier() {
	}

	static {
		INSTANCE = new ToggleKindVerifier();
	}
}
