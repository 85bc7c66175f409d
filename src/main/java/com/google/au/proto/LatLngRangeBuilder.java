/*
 * Creates LatLngRange values, starting bl from LatLngRange.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LatLngRangeBuilder extends bl<LatLngRange, LatLngRangeBuilder> implements dh {
	LatLngRangeBuilder() {
		super(LatLngRange.DEFAULT_INSTANCE);
	}
}
