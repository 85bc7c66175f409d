/*
 * Integer display modes numbered from 1; PlacemarkFilter.displayMode starts at MODE_DEFAULT.
 */
package com.google.android.apps.gmm.base.placemarks;

public final class ModeConstants {
	public final static int MODE_DEFAULT = 1;
	public final static int MODE_SELECT = 2;
	public final static int MODE_EDIT = 3;
    public final static int MODE_VIEW = 4;
}
