/*
 * Carries four ints, mode, index, count and total, plus a nested TravelFlags flags, built through
 * StepInfoBuilder. Its default instance is created and stored in bk.ag_2 at class load, and a(int,
 * Object) answers numbered requests with fixed values, new objects, or the lazily built PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StepInfo extends bk<StepInfo, StepInfoBuilder> implements dh {
	public int mode;
	public int index;
	public int count;
	public int total;
	/**
	 * flags starts null; TravelFlags.DEFAULT_INSTANCE is a separate object and is not assigned
	 * here.
	 */
	public TravelFlags flags;
	public static final StepInfo DEFAULT_INSTANCE;
	private static volatile dp<StepInfo> PARSER;

	static {
		DEFAULT_INSTANCE = new StepInfo();
		bk.ag_2.put(StepInfo.class, DEFAULT_INSTANCE);
	}

	private StepInfo() {
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
			throw null;
		}
		switch (n2) {
			case 0: {
				// Returns 1 for every instance, as this class keeps no initialization byte.
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				return new du(StepInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
			}
			case 3: {
				return new StepInfo();
			}
			case 4: {
				return new StepInfoBuilder();
			}
			case 5: {
				return StepInfo.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<StepInfo> parser = StepInfo.PARSER;
				if (parser == null) {
					synchronized (StepInfo.class) {
						parser = StepInfo.PARSER;
						if (parser == null) {
							parser = new bm(StepInfo.DEFAULT_INSTANCE);
							StepInfo.PARSER = parser;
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
