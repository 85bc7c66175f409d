/*
 * Holds route options: three boolean switches, a route type, a travel mode, an extra option, place
 * details and a label. The constructor sets label so that a new instance never has it null. The
 * a(op, all) method answers ops 1 to 7 in the same way as the other messages here. For op 3 it
 * passes verifiers for routeType-style and travel-mode values, and for op 7 it gives a single
 * parser shared by all callers.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.PlaceDetails;

public final class RouteOptions
extends bk<RouteOptions, RouteOptionsBuilder>
implements dh
{
	private static volatile dp<RouteOptions> parser;
	/**
	 * Declared before the static block, so it is already set when the block passes it to put.
	 */
	public static final RouteOptions defaultInstance = new RouteOptions();
	
	public boolean primaryEnabled;
	public boolean secondaryEnabled;
	public boolean tertiaryEnabled;
	public int routeType;
	public int travelMode;
	public int extraOption;
	public PlaceDetails placeDetails;
	public String label;
	
	private RouteOptions()
	{
		label = "";
	}
	
	static {
		ag_2.put(RouteOptions.class, defaultInstance);
	}
	
	@Override
	protected final Object a(int op, Object all)
	{
		Object result = null;
		
		if (op == 0) {
			throw null;
		}
		switch (op - 1) {
			case 0:
				result = (byte) 1;
				break;
			case 1:
				break;
			case 2:
				// Ten entries, two of which are verifiers: RouteTypeEnum's accepts only 0 to 2,
				// and the other comes from the imported TravelMode class.
				Object[] objects = {"", "", "", RouteTypeEnum.getTypeVerifier(), "", TravelMode.getVerifier(), "", "", "", ""};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new RouteOptions();
				break;
			case 4:
				result = new RouteOptionsBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				// The second read under the lock ensures that concurrent first calls create only
				// one bm.
				result = parser;
				if (result == null) {
					synchronized(RouteOptions.class) {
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
