/*
 * Holds two int fields, latitude and longitude, and answers numbered requests through its single
 * dispatch method a. The static initializer creates DEFAULT_INSTANCE first and then registers it.
 * Kinds 3, 6 and 7 read that instance, and CoordinatesBuilder starts from it.
 */
package com.google.maps.fuel;

public final class Coordinates extends com.google.ag.bk<Coordinates, CoordinatesBuilder> implements com.google.ag.dh  {
	public int latitude;

	public int longitude;

	public static final Coordinates DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<Coordinates> PARSER;

	private Coordinates() {
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		// method kinds are numbered from one; zero is not a valid kind
		if (methodToInvoke == 0) {
			throw null;
		}
		// Subtracting one moves kind 1 to case 0, so kind 7 lands on case 6. Kinds above 7 or
		// below 0 match no case and end in UnsupportedOperationException.
		switch (methodToInvoke - 1) {
		case 0: {
			return (byte) 1;
		}
		case 1: {
			return null;
		}
		case 2: {
			// The array carries two strings and the TransitModeKind verifier, which accepts the
			// numbers 0 to 11.
			Object[] objects = new Object[] { "", "", TransitModeKind.getVerifier() };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new Coordinates();
		}
		case 4: {
			return new CoordinatesBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<Coordinates> parser = PARSER;
			if (parser == null) {
				synchronized (Coordinates.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<Coordinates>(DEFAULT_INSTANCE);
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
		Coordinates defaultInstance = new Coordinates();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(Coordinates.class, defaultInstance);
	}
}
