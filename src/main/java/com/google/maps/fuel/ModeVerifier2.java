/*
 * Accepts an int only when Mode.forNumber maps it to a nonzero mode: 0, 1 and 2 pass, and 3 fails.
 */
package com.google.maps.fuel;

final class ModeVerifier2 implements com.google.ag.bx {
	public static final com.google.ag.bx INSTANCE = new ModeVerifier2();

	private ModeVerifier2() {
	}

	@Override
	public final boolean a(int i) {
		return Mode.forNumber(i) != 0;
	}
}
