/*
 * Integer flag values; PlacemarkFilter.sortMode starts at FLAG_DISABLED.
 */
package com.google.android.apps.gmm.base.placemarks;

public final class FlagConstants {
	public final static int FLAG_ENABLED = 1;
	public final static int FLAG_DISABLED = 2;
}
