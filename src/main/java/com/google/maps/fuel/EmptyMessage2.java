/*
 * A message type with no fields, so the info built for kind 3 gets an empty array. Method a
 * dispatches on a one-based kind: kind 1 yields byte 1 and kind 2 returns null. Kinds 3 to 7 build
 * info, make a new instance, make a builder, return the shared default, or return the lazily
 * created PARSER object.
 */
package com.google.maps.fuel;

public final class EmptyMessage2 extends com.google.ag.bk<EmptyMessage2, EmptyMessageBuilder2> implements com.google.ag.dh {
	public static final EmptyMessage2 DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<EmptyMessage2> PARSER;

	private EmptyMessage2() {
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		// method kinds are numbered from one; zero is not a valid kind
		if (methodToInvoke == 0) {
			// Throwing null raises a NullPointerException, so a zero kind fails at once instead of
			// reaching the switch.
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
			Object[] objects = new Object[] {};
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new EmptyMessage2();
		}
		case 4: {
			return new EmptyMessageBuilder2();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<EmptyMessage2> parser = PARSER;
			if (parser == null) {
				synchronized (EmptyMessage2.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<EmptyMessage2>(DEFAULT_INSTANCE);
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
		EmptyMessage2 defaultInstance = new EmptyMessage2();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(EmptyMessage2.class, defaultInstance);
	}
}
