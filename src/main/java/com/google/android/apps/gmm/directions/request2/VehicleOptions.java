/*
 * Holds vehicle options: a CoordinatePair of routing preferences and an int preference type, with
 * presenceBits marking which fields are set. The a(op, all) method follows the same op 1 to 7
 * dispatch as the other messages here. For op 3 it includes PreferenceEnum's verifier, which
 * accepts 0 to 8, matching the zero-based preferenceType that VehicleOptionsBuilder stores. For op
 * 7 it returns one parser, created lazily and shared by all callers.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;

public final class VehicleOptions
extends bk<VehicleOptions, VehicleOptionsBuilder>
implements dh
{
	private static volatile dp<VehicleOptions> parser;
	
	public static final VehicleOptions defaultInstance = new VehicleOptions();
	
	/**
	 * VehicleOptionsBuilder sets bit 1 for preferenceType and bit 2 for routingPreferences.
	 */
	public int presenceBits;
	public CoordinatePair routingPreferences;
	public int preferenceType;
	
	private VehicleOptions()
	{
		
	}
	
	static
	{
		ag_2.put(VehicleOptions.class, defaultInstance);
	}
	
	@Override
	protected final Object a(int op, Object all)
	{
		Object result = null;
		
		// Op 0 ends in a NullPointerException, and ops above 7 throw
		// UnsupportedOperationException.
		if (op == 0) {
			throw null;
		}
		switch(op - 1) {
			case 0:
				result = (byte) 1;
				break;
			case 1:
				break;
			case 2:
				Object[] objects = {"", "", PreferenceEnum.getPreferenceVerifier(), ""};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new VehicleOptions();
				break;
			case 4:
				result = new VehicleOptionsBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				// The second read inside the lock ensures that concurrent first calls create only
				// one bm.
				result = parser;
				if (result == null) {
					synchronized(VehicleOptions.class) {
						result = parser;
						if (result == null) {
							bm newParser = new bm(defaultInstance);
							result = newParser;
							parser = newParser;
						}
					}
				}
				break;
			default:
				throw new UnsupportedOperationException();
		}
		
		return result;
	}
}
