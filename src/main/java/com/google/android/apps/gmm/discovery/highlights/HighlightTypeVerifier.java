/*
 * Accepts a number only when HighlightType.forNumber maps it to a constant, so a(3) is true and
 * a(4) is false.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bx;

final class HighlightTypeVerifier implements bx {

	private HighlightTypeVerifier() {
	}

	@Override
	public final boolean a(final int value) {
		return HighlightType.forNumber(value) != null;
	}

	public static final bx INSTANCE;

	static {
		INSTANCE = new HighlightTypeVerifier();
	}
}
