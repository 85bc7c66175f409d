/*
 * Holds int height and width and answers one-based request kinds through method a. The static
 * initializer builds and registers DEFAULT_INSTANCE once. Kind 6 returns that instance, and
 * builders and the cached PARSER object are both constructed from it.
 */
package com.google.maps.fuel;

public final class Dimensions extends com.google.ag.bk<Dimensions, DimensionsBuilder> implements com.google.ag.dh {

	public int height;

	public int width;

	public static final Dimensions DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<Dimensions> PARSER;

	private Dimensions() {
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
			Object[] objects = new Object[] { "", "" };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new Dimensions();
		}
		case 4: {
			return new DimensionsBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			// This is double-checked locking. Once PARSER is set, the unlocked read of the
			// volatile field skips the lock. The second read under the class lock stops two
			// threads from each creating and storing their own object.
			com.google.ag.dp<Dimensions> parser = PARSER;
			if (parser == null) {
				synchronized (Dimensions.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<Dimensions>(DEFAULT_INSTANCE);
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
		Dimensions defaultInstance = new Dimensions();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(Dimensions.class, defaultInstance);
	}
}
