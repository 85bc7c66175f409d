/*
 * Wraps an int mode and a RenderRequest2 payload, created through WrapperBuilder; RouteRequest2
 * holds one in its wrapper field. Class loading builds DEFAULT_INSTANCE and stores it in bk.ag_2,
 * and a(int, Object) returns what each numbered request asks for.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Wrapper extends bk<Wrapper, WrapperBuilder> implements dh {
	public int mode;
	/**
	 * payload starts null on every new Wrapper, the default included.
	 */
	public RenderRequest2 payload;
	public static final Wrapper DEFAULT_INSTANCE;
	private static volatile dp<Wrapper> PARSER;

	static {
		DEFAULT_INSTANCE = new Wrapper();
		bk.ag_2.put(Wrapper.class, DEFAULT_INSTANCE);
	}

	private Wrapper() {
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
				return new du(Wrapper.DEFAULT_INSTANCE, "", new Object[] { "", "" });
			}
			case 3: {
				return new Wrapper();
			}
			case 4: {
				return new WrapperBuilder();
			}
			case 5: {
				return Wrapper.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<Wrapper> parser = Wrapper.PARSER;
				if (parser == null) {
					synchronized (Wrapper.class) {
						parser = Wrapper.PARSER;
						if (parser == null) {
							parser = new bm(Wrapper.DEFAULT_INSTANCE);
							Wrapper.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// Raised for n of 8 or more and for negative n.
				throw new UnsupportedOperationException();
			}
		}
	}
}
