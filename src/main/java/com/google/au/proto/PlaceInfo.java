/*
 * Holds a String name, ints mode and count, a PageLayout details and a TripPlan location, built
 * through PlaceInfoBuilder. Cases 0 and 1 of a(int, Object) read and write the per-instance
 * memoizedIsInitialized byte instead of returning fixed answers.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.PageLayout;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.proto.shared.types.FieldEnum;

public final class PlaceInfo extends bk<PlaceInfo, PlaceInfoBuilder> implements dh {
	public String name;
	public int mode;
	public PageLayout details;
	public int count;
	public TripPlan location;
	public static final PlaceInfo DEFAULT_INSTANCE;
	private static volatile dp<PlaceInfo> PARSER;
	/**
	 * Starts at 2; case 1 overwrites it with 1 when given a non-null argument and 0 otherwise, and
	 * case 0 returns whatever is stored.
	 */
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new PlaceInfo();
		bk.ag_2.put(PlaceInfo.class, DEFAULT_INSTANCE);
	}

	private PlaceInfo() {
		this.memoizedIsInitialized = 2;
		// name is not null on a new instance; it starts as an empty String.
		this.name = "";
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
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
				// The array also carries the result of FieldEnum.verifier().
				return new du(PlaceInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", FieldEnum.verifier(), "" });
			}
			case 3: {
				return new PlaceInfo();
			}
			case 4: {
				return new PlaceInfoBuilder();
			}
			case 5: {
				return PlaceInfo.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<PlaceInfo> parser = PlaceInfo.PARSER;
				if (parser == null) {
					synchronized (PlaceInfo.class) {
						parser = PlaceInfo.PARSER;
						if (parser == null) {
							parser = new bm(PlaceInfo.DEFAULT_INSTANCE);
							PlaceInfo.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

    /** The default instance under the other name that callers use. */
    public static final PlaceInfo defaultInstance = DEFAULT_INSTANCE;
}
