/*
 * Shared check that accepts a number exactly when ReportType.forNumber maps it to a nonzero value,
 * which holds for 0, 1 and 2.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

final class ReportTypeVerifier implements bx {
	public static final bx INSTANCE;

	private ReportTypeVerifier() {}

	@Override
	public final boolean a(final int number) {
		return ReportType.forNumber(number) != 0;
	}

	static {
		INSTANCE = new ReportTypeVerifier();
	}
}
