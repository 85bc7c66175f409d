/*
 * Groups twenty-three public fields, two ints, one ContentLabel list in steps and the rest
 * object-typed, several from this package such as StepInfo, LatLngRange, Wrapper, BoolOptions,
 * Timing and Listing. A single DEFAULT_INSTANCE is registered in bk.ag_2 at class load; builders
 * made as RouteRequestBuilder2 start from it, and a(int, Object) serves numbered requests, keeping
 * a per-instance memoizedIsInitialized byte for cases 0 and 1.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.LocationUpdate;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.Address2;
import com.google.maps.fuel.ImageRequest2;
import com.google.maps.proto.ParkingFlag;
import com.google.maps.proto.ParkingRoute;
import com.google.maps.entity.ViewFlags;
import com.google.maps.proto.shared.DurationInfo;
import com.google.au.proto.RouteRequest4;
import com.google.maps.routing.summary.ServiceOptions;
import com.google.maps.content.ContentLabel;
import com.google.maps.content.ContentSettings;
import com.google.maps.proto.TransitSearchRequest;

public final class RouteRequest2 extends bk<RouteRequest2, RouteRequestBuilder2> implements dh {
	public int count;
	public ServiceOptions origin;
	public ContentRequestList region;
	public UserActionEvent traffic;
	public ParkingFlag schedule;
	public ce<ContentLabel> steps;
	public StepInfo stepInfo;
	public int flags;
	public LatLngRange startPoint;
	public RenderRequest2 vehicle;
	public ContentSettings bounds;
	public ImageRequest2 alternates;
	public RouteRequest4 transit;
	public Address2 polyline;
	public Wrapper wrapper;
	public ParkingRoute elevation;
	public TransitSearchRequest extras;
	public BoolOptions walking;
	public Timing timing;
	public LocationUpdate fare;
	public Listing listing;
	public ViewFlags distance;
	public DurationInfo duration;
	public static final RouteRequest2 DEFAULT_INSTANCE;
	private static volatile dp<RouteRequest2> PARSER;
	/**
	 * Starts at 2 in the constructor; case 1 sets 1 for a non-null argument and 0 for null, and
	 * case 0 hands back the current value.
	 */
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new RouteRequest2();
		bk.ag_2.put(RouteRequest2.class, DEFAULT_INSTANCE);
	}

	private RouteRequest2() {
		this.memoizedIsInitialized = 2;
		// steps begins as the shared dt.b rather than null; all other object fields begin null.
		this.steps = (ce<ContentLabel>) (ce) dt.b;
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
			// n of 0 is refused by throw null, which raises NullPointerException.
			throw null;
		}
		switch (n2) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 1: {
				this.memoizedIsInitialized = ((o != null) ? (byte) 1 : (byte) 0);
				return null;
			}
			case 2: {
				// ContentLabel.class is the only non-string entry, the element type declared for
				// steps.
				return new du(RouteRequest2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ContentLabel.class, "", "", "", "", "", "" });
			}
			case 3: {
				return new RouteRequest2();
			}
			case 4: {
				return new RouteRequestBuilder2();
			}
			case 5: {
				return RouteRequest2.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<RouteRequest2> parser = RouteRequest2.PARSER;
				if (parser == null) {
					synchronized (RouteRequest2.class) {
						parser = RouteRequest2.PARSER;
						if (parser == null) {
							parser = new bm(RouteRequest2.DEFAULT_INSTANCE);
							RouteRequest2.PARSER = parser;
						}
					}
				}
				// Once set, PARSER is returned on later calls without locking.
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}
}
