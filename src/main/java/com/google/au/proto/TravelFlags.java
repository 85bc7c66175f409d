/*
 * Carries an int mode and two booleans, avoidTolls and avoidHighways, and is the type StepInfo
 * holds in its flags field. Its default instance is registered in bk.ag_2 at class load, and
 * a(int, Object) answers numbered requests, creating PARSER lazily.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TravelFlags extends bk<TravelFlags, TravelFlagsBuilder> implements dh {
	public int mode;
	/**
	 * Both booleans start false, as the constructor sets nothing.
	 */
	public boolean avoidTolls;
	public boolean avoidHighways;
	public static final TravelFlags DEFAULT_INSTANCE;
	private static volatile dp<TravelFlags> PARSER;

	static {
		DEFAULT_INSTANCE = new TravelFlags();
		bk.ag_2.put(TravelFlags.class, DEFAULT_INSTANCE);
	}

	private TravelFlags() {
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
				return new du(TravelFlags.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
			}
			case 3: {
				return new TravelFlags();
			}
			case 4: {
				return new TravelFlagsBuilder();
			}
			case 5: {
				return TravelFlags.DEFAULT_INSTANCE;
			}
			case 6: {
				// Copying the volatile PARSER into a local means the common path reads the
				// volatile field only once.
				dp<TravelFlags> parser = TravelFlags.PARSER;
				if (parser == null) {
					synchronized (TravelFlags.class) {
						parser = TravelFlags.PARSER;
						if (parser == null) {
							parser = new bm(TravelFlags.DEFAULT_INSTANCE);
							TravelFlags.PARSER = parser;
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
}
