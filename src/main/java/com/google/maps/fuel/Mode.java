package com.google.maps.fuel;

public final class Mode {
	private static final int[] VALUES;
	public static final int THIRD_MODE;
	public static final int SECOND_MODE;
	private static final int FIRST_MODE;

	static {
		FIRST_MODE = 1;
		SECOND_MODE = 2;
		THIRD_MODE = 3;
		VALUES = new int[]{FIRST_MODE, SECOND_MODE, THIRD_MODE};
	}

	public static com.google.ag.bx getModeVerifier() {
		return ModeVerifier2.INSTANCE;
	}

	// Maps a wire index to its mode, or 0 if the index is not known.
	public static int forNumber(int i) {
		if (i == 0) {
			return FIRST_MODE;
		}
		if (i == 1) {
			return SECOND_MODE;
		}
		if (i != 2) {
			return 0;
		}
		return THIRD_MODE;
	}
}
