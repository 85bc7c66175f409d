/*
 * Integer line-mode constants; LineSet treats MODE_EXTENDED as legacy style.
 */
package com.google.android.apps.gmm.map.render;

public final class LineModes {
	public static final int MODE_BASIC;
	public static final int MODE_EXTENDED;

	static {
		MODE_BASIC = 1;
		MODE_EXTENDED = 2;
		int[] values = {1, 2};
	}
}
