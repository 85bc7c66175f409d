/*
 * Creates PlaceInfo values; the package-private constructor seeds bl with
 * PlaceInfo.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceInfoBuilder extends bl<PlaceInfo, PlaceInfoBuilder> implements dh {
	PlaceInfoBuilder() {
		super(PlaceInfo.DEFAULT_INSTANCE);
	}
}
