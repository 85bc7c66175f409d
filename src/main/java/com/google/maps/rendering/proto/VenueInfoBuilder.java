/*
 * Returned by VenueInfo's a method for code 5, seeded with VenueInfo's default instance through
 * bl.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VenueInfoBuilder extends bl<VenueInfo, VenueInfoBuilder> implements dh
{
	VenueInfoBuilder() {
		super(VenueInfo.defaultInstance);
	}
}
