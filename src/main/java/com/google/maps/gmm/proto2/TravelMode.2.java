/*
 * TravelMode names three int codes, 1 to 3, and translates raw numbers into them for
 * ListenerFactory.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class TravelMode {
    public static final int WALKING = 1;
    private static final int DRIVING = 2;
    private static final int TRANSIT = 3;
	private static final int[] VALUES = new int[]{WALKING, DRIVING, TRANSIT};

	public static bx getVerifier() {
		return ListenerFactory.INSTANCE;
	}

	/**
	 * Inputs are offset by one: forNumber(0) gives WALKING (1) and forNumber(2) gives TRANSIT (3),
	 * while anything else, such as 3, gives 0.
	 */
	public static int forNumber(int value) {
		switch (value) {
			case 0:
				return WALKING;
			case 1:
				return DRIVING;
			case 2:
				return TRANSIT;
		}
		return 0;
	}
}
