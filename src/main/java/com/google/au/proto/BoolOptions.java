/*
 * Holds an int mode and a boolean enabled, with one default instance built and registered in
 * bk.ag_2 at class load; the overridden a(int, Object) answers each numbered request, from a new
 * instance or builder to the cached PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BoolOptions extends bk<BoolOptions, BoolOptionsBuilder> implements dh {
	public int mode;
	public boolean enabled;
	public static final BoolOptions DEFAULT_INSTANCE;
	private static volatile dp<BoolOptions> PARSER;

	static {
		DEFAULT_INSTANCE = new BoolOptions();
		bk.ag_2.put(BoolOptions.class, DEFAULT_INSTANCE);
	}

	private BoolOptions() {
	}

	@Override
	protected final Object a(final int n, final Object o) {
		// Requests are numbered from 1, so n of 1 selects case 0 and n of 7 selects case 6; n of 0
		// is refused by throw null, which raises NullPointerException.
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
				return new du(BoolOptions.DEFAULT_INSTANCE, "", new Object[] { "", "" });
			}
			case 3: {
				return new BoolOptions();
			}
			case 4: {
				return new BoolOptionsBuilder();
			}
			case 5: {
				return BoolOptions.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<BoolOptions> parser = BoolOptions.PARSER;
				if (parser == null) {
					synchronized (BoolOptions.class) {
						parser = BoolOptions.PARSER;
						if (parser == null) {
							parser = new bm(BoolOptions.DEFAULT_INSTANCE);
							BoolOptions.PARSER = parser;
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
