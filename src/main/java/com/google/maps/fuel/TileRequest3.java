/*
 * Holds int tileX and tileY and answers one-based request kinds through method a, like the other
 * message types in this package. The info built for kind 3 lists two strings and the verifier from
 * TileType. The static initializer creates and registers a single DEFAULT_INSTANCE. Kind 6 returns
 * it, and it seeds both TileRequestBuilder2 and the cached PARSER object.
 */
package com.google.maps.fuel;

import com.google.maps.protos.api.TileType;

public final class TileRequest3 extends com.google.ag.bk<TileRequest3, TileRequestBuilder2> implements com.google.ag.dh {
	public int tileX;

	public int tileY;

	public static final TileRequest3 DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<TileRequest3> PARSER;

	private TileRequest3() {
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		// method kinds are numbered from one; zero is not a valid kind
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (methodToInvoke - 1) {
		case 0: {
			return (byte) 1;
		}
		case 1: {
			return null;
		}
		case 2: {
			Object[] objects = new Object[] { "", "", TileType.getVerifier() };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new TileRequest3();
		}
		case 4: {
			return new TileRequestBuilder2();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<TileRequest3> parser = PARSER;
			if (parser == null) {
				synchronized (TileRequest3.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<TileRequest3>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		}
		throw new UnsupportedOperationException();
	}

	static {
		TileRequest3 defaultInstance = new TileRequest3();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(TileRequest3.class, defaultInstance);
	}
}
