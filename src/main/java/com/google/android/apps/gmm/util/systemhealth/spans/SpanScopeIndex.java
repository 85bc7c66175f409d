/*
 * Defines three span scopes numbered 1 to 3 and maps a scope to a zero-based index, so secondScope
 * 2 becomes 1. Zero throws, and other values pass through unchecked.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

public final class SpanScopeIndex {

	public static final int firstScope = 1;
	public static final int secondScope = 2;
	public static final int thirdScope = 3;

	static {
		int[] values = { firstScope, secondScope, thirdScope };
	}

	// Zero is not a valid value.
	public static int toIndex(int spanScope) {
		if (spanScope == 0) {
			throw new NullPointerException();
		}
		return spanScope - 1;
	}
}
