/*
 * A message type with no fields whose method a answers one-based request kinds; kind 3 returns an
 * info object over an empty array. The static initializer sets DEFAULT_INSTANCE and then registers
 * it. Every kind that builds info, returns the default or creates the PARSER object relies on that
 * field already being set.
 */
package com.google.maps.fuel;

public final class EmptyResponse2 extends com.google.ag.bk<EmptyResponse2, EmptyResponseBuilder2> implements com.google.ag.dh {
	public static final EmptyResponse2 DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<EmptyResponse2> PARSER;

	private EmptyResponse2() {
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
			Object[] objects = new Object[] {};
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new EmptyResponse2();
		}
		case 4: {
			return new EmptyResponseBuilder2();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<EmptyResponse2> parser = PARSER;
			if (parser == null) {
				synchronized (EmptyResponse2.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<EmptyResponse2>(DEFAULT_INSTANCE);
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
		EmptyResponse2 defaultInstance = new EmptyResponse2();
		// Assigned before the put below, so the registered object and DEFAULT_INSTANCE are the
		// same instance.
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(EmptyResponse2.class, defaultInstance);
	}
}
