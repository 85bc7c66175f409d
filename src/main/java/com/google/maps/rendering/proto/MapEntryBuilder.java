/*
 * Returned by MapEntry's a method for code 5, constructed around MapEntry's shared default
 * instance.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapEntryBuilder extends bl<MapEntry, MapEntryBuilder> implements dh
{
	MapEntryBuilder() {
		super(MapEntry.defaultInstance);
	}
}
