/*
 * Carries an int mode, a Segments bounds and a SegmentInfo range, built through
 * LatLngRangeBuilder. Its default instance, made at class load and put into bk.ag_2, is what case
 * 5 returns and what each new bm and builder is given.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Segments;
import com.google.maps.geo.SegmentInfo;

public final class LatLngRange extends bk<LatLngRange, LatLngRangeBuilder> implements dh {
	public int mode;
	/**
	 * bounds and range start as null, since the constructor leaves them unset.
	 */
	public Segments bounds;
	public SegmentInfo range;
	public static final LatLngRange DEFAULT_INSTANCE;
	private static volatile dp<LatLngRange> PARSER;

	static {
		DEFAULT_INSTANCE = new LatLngRange();
		bk.ag_2.put(LatLngRange.class, DEFAULT_INSTANCE);
	}

	private LatLngRange() {
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
			throw null;
		}
		switch (n2) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				return new du(LatLngRange.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
			}
			case 3: {
				return new LatLngRange();
			}
			case 4: {
				return new LatLngRangeBuilder();
			}
			case 5: {
				return LatLngRange.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<LatLngRange> parser = LatLngRange.PARSER;
				if (parser == null) {
					synchronized (LatLngRange.class) {
						parser = LatLngRange.PARSER;
						if (parser == null) {
							parser = new bm(LatLngRange.DEFAULT_INSTANCE);
							LatLngRange.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// Any n above 7, or any negative n, lands here.
				throw new UnsupportedOperationException();
			}
		}
	}
}
