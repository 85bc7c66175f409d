/*
 * Stores an int mode, an int seconds and a boolean realTime, built through TimingBuilder, with a
 * default instance registered in bk.ag_2 during class initialization.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends bk<Timing, TimingBuilder> implements dh {
	public int mode;
	public int seconds;
	public boolean realTime;
	public static final Timing DEFAULT_INSTANCE;
	private static volatile dp<Timing> PARSER;

	static {
		DEFAULT_INSTANCE = new Timing();
		bk.ag_2.put(Timing.class, DEFAULT_INSTANCE);
	}

	private Timing() {
	}

	/**
	 * Maps n to case n minus one: n of 4 yields a new Timing, n of 5 a new TimingBuilder, n of 6
	 * the default instance, and n of 7 the cached or newly made PARSER.
	 */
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
				return new du(Timing.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
			}
			case 3: {
				return new Timing();
			}
			case 4: {
				return new TimingBuilder();
			}
			case 5: {
				return Timing.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<Timing> parser = Timing.PARSER;
				if (parser == null) {
					synchronized (Timing.class) {
						parser = Timing.PARSER;
						if (parser == null) {
							parser = new bm(Timing.DEFAULT_INSTANCE);
							Timing.PARSER = parser;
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
