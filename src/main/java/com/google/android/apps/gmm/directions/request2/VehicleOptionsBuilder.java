/*
 * Writes VehicleOptions fields on the object obtained by casting b_3, setting the matching
 * presence bit each time. setRoutingPreferences stores the result of value.L() and ORs in bit 2.
 * setPreferenceType rejects 0, ORs in bit 1, and stores value - 1.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;
import com.google.ag.dh;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;

public final class VehicleOptionsBuilder
extends bl<VehicleOptions, VehicleOptionsBuilder>
implements dh
{
	VehicleOptionsBuilder()
	{
		super(VehicleOptions.defaultInstance);
	}
	
	public final VehicleOptionsBuilder setRoutingPreferences(CoordinatePairBuilder value)
	{
		G();
		((VehicleOptions)b_3).routingPreferences = (CoordinatePair)value.L();
		// The old bits are read first and ORed with 2, so a preference-type bit already set
		// survives.
		int bits = ((VehicleOptions)b_3).presenceBits;
		((VehicleOptions)b_3).presenceBits = (bits |2);
		return this;
	}
	
	public final VehicleOptionsBuilder setPreferenceType(int value)
	{
		G();
		// Zero throws before any field or bit changes. Any other value is shifted down by one:
		// PreferenceEnum.valueFive (5) is stored as 4, and PreferenceEnum.forNumber(4) maps it
		// back to 5.
		if(value == 0) {
			throw new NullPointerException();
		} else
		{
		((VehicleOptions)b_3).presenceBits = (1 | ((VehicleOptions)b_3).presenceBits);
		// the stored field holds the zero-based index of the enum value
		int index = value - 1;
		if(value == 0)
			throw null;
		((VehicleOptions)b_3).preferenceType = index;
		}
		return this;
	}
}
