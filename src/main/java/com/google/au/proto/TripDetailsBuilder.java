/*
 * Builder for TripDetails; its package-private constructor passes TripDetails' default instance to
 * the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripDetailsBuilder extends bl<TripDetails, TripDetailsBuilder> implements dh {
	TripDetailsBuilder() {
		super(TripDetails.defaultInstance);
	}
}
