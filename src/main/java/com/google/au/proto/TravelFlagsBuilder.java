/*
 * Creates TravelFlags values; the package-private constructor hands TravelFlags.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TravelFlagsBuilder extends bl<TravelFlags, TravelFlagsBuilder> implements dh {
	TravelFlagsBuilder() {
		super(TravelFlags.DEFAULT_INSTANCE);
	}
}
