/*
 * Accepts a number only when StatusKind.forNumber maps it to a nonzero constant, so 0, 1 and 2
 * pass and 3 fails.
 */
package com.google.maps.fuel;

final class StatusKindVerifier implements com.google.ag.bx {
	public static final com.google.ag.bx INSTANCE;

	@Override
	public final boolean a(int number) {
		int value = StatusKind.forNumber(number);
		if (value == 0)
			return false;

		return true;
	}

	private StatusKindVerifier() {
	}

	static {
		INSTANCE = new StatusKindVerifier();
	}
}
