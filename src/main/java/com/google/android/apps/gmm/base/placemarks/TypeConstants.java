/*
 * Integer type codes from 1 to 9; PlacemarkFilter.getDisplayTypes maps a kind of the same number,
 * for example 3, to the matching ROUTE event.
 */
package com.google.android.apps.gmm.base.placemarks;

public final class TypeConstants {
	private final static int TYPE_NONE = 1;
	public final static int TYPE_PLACE = 2;
	public final static int TYPE_ROUTE = 3;
	public final static int TYPE_TRANSIT = 4;
    public final static int TYPE_TRAFFIC = 5;
    public final static int TYPE_SATELLITE = 6;
    public final static int TYPE_TERRAIN = 7;
    public final static int TYPE_LABEL = 8;
    public final static int TYPE_OVERLAY = 9;
}
