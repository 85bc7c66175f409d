/*
 * Builder for IntRange, starting from IntRange.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class IntRangeBuilder extends com.google.ag.bl<IntRange, IntRangeBuilder> implements com.google.ag.dh {
	IntRangeBuilder() {
		super(IntRange.DEFAULT_INSTANCE);
	}
}
