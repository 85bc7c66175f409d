package com.google.maps.fuel;

public final class DimensionsBuilder extends com.google.ag.bl<Dimensions, DimensionsBuilder> implements com.google.ag.dh {
	DimensionsBuilder() {
		super(Dimensions.DEFAULT_INSTANCE);
	}
}
