/*
 * Builder for TileRequest3, starting from TileRequest3.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class TileRequestBuilder2 extends com.google.ag.bl<TileRequest3, TileRequestBuilder2> implements com.google.ag.dh {
	TileRequestBuilder2() {
		super(TileRequest3.DEFAULT_INSTANCE);
	}
}
