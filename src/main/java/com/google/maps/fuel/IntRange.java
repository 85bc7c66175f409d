/*
 * Holds two int fields, minimum and maximum, behind the same one-based dispatch method a used by
 * the other message types here. The info built for kind 3 carries two strings and the StatusKind
 * verifier. The default instance is created and registered in the static initializer, and it backs
 * new builders and the PARSER object.
 */
package com.google.maps.fuel;

public final class IntRange extends com.google.ag.bk<IntRange, IntRangeBuilder> implements com.google.ag.dh {

	public int maximum;

	public int minimum;

	public static final IntRange DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<IntRange> PARSER;

	private IntRange() {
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
			// StatusKindVerifier accepts only 0, 1 and 2, because StatusKind.forNumber maps those
			// to 1, 2 and 3 and everything else to 0.
			Object[] objects = new Object[] { "", "", StatusKind.getVerifier() };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new IntRange();
		}
		case 4: {
			return new IntRangeBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<IntRange> parser = PARSER;
			if (parser == null) {
				synchronized (IntRange.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<IntRange>(DEFAULT_INSTANCE);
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
		IntRange defaultInstance = new IntRange();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(IntRange.class, defaultInstance);
	}
}
