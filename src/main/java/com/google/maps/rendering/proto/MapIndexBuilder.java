/*
 * Returned by MapIndex's a method for code 5, passing MapIndex's default instance up to bl.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapIndexBuilder extends bl<MapIndex, MapIndexBuilder> implements dh
{
	MapIndexBuilder() {
		super(MapIndex.defaultInstance);
	}
}
