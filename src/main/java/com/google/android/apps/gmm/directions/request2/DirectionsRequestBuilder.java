/*
 * Writes DirectionsRequest fields on the object obtained by casting b_3, and ORs one presence bit
 * into presenceBits for each field it sets: 0x2 for the origin and 0x20 for vehicle options.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;
import com.google.ag.dh;
import com.google.au.proto.RouteSegment2;

public final class DirectionsRequestBuilder
extends bl<DirectionsRequest, DirectionsRequestBuilder>
implements dh
{
	
	DirectionsRequestBuilder()
	{
		super(DirectionsRequest.defaultInstance);
	}
	
	public final DirectionsRequestBuilder setStartLocation(RouteSegment2 value)
	{
		G();
		DirectionsRequest request = (DirectionsRequest)b_3;
		// The null check comes before any write, so a null origin leaves both origin and
		// presenceBits unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		request.origin = value;
		request.presenceBits |= 2;
		return this;
	}
	
	public final DirectionsRequestBuilder setVehicleOptions(VehicleOptionsBuilder value)
	{
		G();
		DirectionsRequest request = (DirectionsRequest)b_3;
		request.vehicleOptions = (VehicleOptions)value.L();
		// The OR keeps bits already set, so calling both setters leaves presenceBits at 0x22.
		request.presenceBits |= 0x20;
		return this;
	}
}
