/*
 * Lists the highlight kinds with fixed numbers 0 to 3. It maps numbers back to constants and
 * exposes a verifier that accepts just those numbers.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bv;
import com.google.ag.bx;

/**
 * The types of highlights.
 */
public enum HighlightType implements bv {

	UNKNOWN(0),
	EXPLORE_FUN(1),
	FOODIE_FAVORITES(2),
	DISCOVERY_MAP_HIGHLIGHTS_SET(3);

	@Override
	public final int a() {
		return this.number;
	}

	/**
	 * Returns null for any number outside 0 to 3, for example forNumber(4), instead of throwing.
	 */
	public static HighlightType forNumber(final int value) {
		switch (value) {
			case 0:
				return HighlightType.UNKNOWN;
			case 1:
				return HighlightType.EXPLORE_FUN;
			case 2:
				return HighlightType.FOODIE_FAVORITES;
			case 3:
				return HighlightType.DISCOVERY_MAP_HIGHLIGHTS_SET;
			default:
				return null;
		}
	}

	public static bx getVerifier() {
		return HighlightTypeVerifier.INSTANCE;
	}

	private HighlightType(final int value) {
		this.number = value;
	}

	public final int number;
}
