/*
 * A message type with no fields. Method a maps kinds 1 to 7 onto cases 0 to 6 and throws
 * UnsupportedOperationException for any other kind. Kind 1 always reports byte 1, and kind 2
 * returns null without touching arg0 or any field.
 */
package com.google.maps.fuel;

public final class EmptyState extends com.google.ag.bk<EmptyState, EmptyStateBuilder> implements com.google.ag.dh {
	public static final EmptyState DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<EmptyState> PARSER;

	private EmptyState() {
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		// method kinds are numbered from one; zero is not a valid kind
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (methodToInvoke - 1) {
		case 0: {
			// Every instance returns this same constant, whereas RouteStep returns a stored
			// per-instance byte for this kind.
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
			return new EmptyState();
		}
		case 4: {
			return new EmptyStateBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<EmptyState> parser = PARSER;
			if (parser == null) {
				synchronized (EmptyState.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<EmptyState>(DEFAULT_INSTANCE);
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
		EmptyState defaultInstance = new EmptyState();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(EmptyState.class, defaultInstance);
	}
}
