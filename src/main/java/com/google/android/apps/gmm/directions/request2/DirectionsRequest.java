/*
 * Holds a directions request: an origin segment, route constraints, a time window, a request time,
 * route flags and vehicle options, plus presenceBits that DirectionsRequestBuilder sets next to
 * each stored field. Every other operation goes through a(op, input), which switches on op - 1 and
 * returns one of: the stored initialization byte, a du built over defaultInstance, a fresh
 * instance or builder, defaultInstance itself, or one parser shared by all callers.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteSegment2;

public final class DirectionsRequest
extends bk<DirectionsRequest, DirectionsRequestBuilder>
implements dh
{
	private static volatile dp<DirectionsRequest> parser;
	
	public static final DirectionsRequest defaultInstance = new DirectionsRequest();
	
	/**
	 * Starts at 2, which op 2 never writes, so 2 means op 2 has not yet run; after that it holds 1
	 * or 0.
	 */
	private byte initialized;
	public int presenceBits;
	public RouteSegment2 origin;
	public RouteLeg constraints;
	public TimeWindow timeWindow;
	public long requestTimeMillis;
	public int routeFlags;
	public VehicleOptions vehicleOptions;
	
	private DirectionsRequest()
	{
		initialized = (byte) 2;
	}
	
	static {
		// Static initializers run in source order, so the field initializer above has already made
		// defaultInstance non-null when it is passed to put.
		ag_2.put(DirectionsRequest.class, defaultInstance);
	}
	
	@Override
	protected final Object a(int op, Object input)
	{
		Object result = null;
		
		// Valid ops are 1 to 7. For example, op 4 becomes case 3 and returns a new instance. Op 0
		// ends in a NullPointerException, and ops above 7 or below 0 reach the
		// UnsupportedOperationException.
		if (op == 0) {
			throw null;
		}
		switch(op - 1) {
			case 0:
				result = initialized;
				break;
			case 1:
				// remembers whether the message was found to be initialized
				initialized = input != null ? (byte) 1 : (byte) 0;
				break;
			case 2:
				Object[] objects = {"", "", "", "", "", "", ""};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new DirectionsRequest();
				break;
			case 4:
				result = new DirectionsRequestBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = parser;
				// Double-checked locking: the unlocked read skips the lock once the parser exists,
				// and the second read inside the lock stops two racing threads from each creating
				// a bm; the volatile field makes the stored parser visible to other threads.
				if(result == null) {
					synchronized(DirectionsRequest.class) {
						result = parser;
						if(result == null) {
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
