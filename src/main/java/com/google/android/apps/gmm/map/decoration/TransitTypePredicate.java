/*
 * Tests whether a leg's type equals one fixed type.
 */
package com.google.android.apps.gmm.map.decoration;

import com.google.common.a.bi;
import com.google.maps.routing2.Leg;
import com.google.maps.routing.proto.LegType;

/**
 * Predicate that tests whether a {@link Leg} has the expected leg type.
 */
public final class TransitTypePredicate implements bi {
    
    private final int expectedType;

	@Override
	public final boolean a(Object input)
	{
		Leg step = (Leg)input;
		// Null input yields false instead of throwing.
		if (step == null)
			return false;
		else
		{
			int legType = LegType.forNumber(step.legType);
			// A type number of 0 counts as LegType.DEFAULT_TYPE, so a predicate for that type also
			// matches such legs.
			return (legType == 0 ? LegType.DEFAULT_TYPE : legType) == expectedType;
		}
	}

    public TransitTypePredicate(int expectedType) {
        this.expectedType = expectedType;
    }
}
