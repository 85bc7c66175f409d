/*
 * Defines three span kinds numbered 1 to 3 and maps a kind to a zero-based index, so thirdKind 3
 * becomes 2; zero throws.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

public final class SpanKindIndex {
	public static final int firstKind = 1;
	public static final int secondKind = 2;
	public static final int thirdKind = 3;

	static {
		int[] values = { firstKind, secondKind, thirdKind };
	}

	// Zero is not a valid value.
	public static int toIndex(int spanKind) {
		if (spanKind == 0) {
			throw new NullPointerException();
		}
		return spanKind - 1;
	}
}
