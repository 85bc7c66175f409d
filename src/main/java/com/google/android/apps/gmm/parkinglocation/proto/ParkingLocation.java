/*
 * Defines the stored parking-location message, with a label, address, shared flag, expiration and
 * start/end times, a timestamp in microseconds, a list of ParkingLocationItem entries, a location
 * point and an accuracy value. One default instance is created when the class loads and is put
 * into bk.ag_2 under this class. The dispatch method a hands out new instances, new builders, that
 * default instance, and a du object built from the default instance and an array naming
 * ParkingLocationItem and the LocationAccuracy verifier. On request it also returns one parser,
 * created the first time it is asked for.
 */
package com.google.android.apps.gmm.parkinglocation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.proto.geo.LocationAccuracy;

public final class ParkingLocation extends bk<ParkingLocation, ParkingLocationBuilder> implements dh {
	public static final ParkingLocation defaultInstance = new ParkingLocation();
	// The argument selects the requested message operation, offset by one.
	@Override
	protected final Object a(int dynamicMethod, Object arg0) {
		Object o = null;
		// An argument of zero is rejected by throwing a NullPointerException before the switch
		// runs.
		if (dynamicMethod == 0) {
			throw null;
		}
		switch (dynamicMethod - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] ageConstructor = new Object[] { "", "", "", "", "",
					"", "", "", ParkingLocationItem.class, "", LocationAccuracy.internalGetVerifier(), "", "" };
			return new du(defaultInstance,
					"",
					ageConstructor);
		case 3:
			return new ParkingLocation();
		case 4:
			return new ParkingLocationBuilder();
		case 5:
			return defaultInstance;
		case 6:
			// Double-checked creation: the volatile field is read once without the lock and again
			// inside it, so concurrent callers end up sharing one parser.
			o = parser;
			if (o == null) {
				synchronized (ParkingLocation.class) {
					o = parser;
					if (o == null) {
						final bm ageParser = new bm(
								defaultInstance);
						o = ageParser;
						parser = ageParser;
					}
				}
			}
			return o;
		}
		throw new UnsupportedOperationException();
	}

	public String label = "";
	public String address = "";
	public boolean shared;
	public long expirationMs;
	public long timestampMicros;
	public ce<ParkingLocationItem> items = (ce<ParkingLocationItem>) (ce) dt.b;
	public LatLngPoint location;
	public long startTimeMs;
	public long endTimeMs;
	public int accuracy;
	public int bits;
	private  ParkingLocation() {
	}
	private static volatile dp<ParkingLocation> parser;
	static {
		bk.ag_2.put(
				ParkingLocation.class, defaultInstance);
	}
}
