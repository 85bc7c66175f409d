/*
 * Builder seeded with EmptyMarker's default instance; EmptyMarker.a makes it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMarkerBuilder extends bl<EmptyMarker, EmptyMarkerBuilder> implements dh {
	EmptyMarkerBuilder() {
		super(EmptyMarker.defaultInstance);
	}
}
