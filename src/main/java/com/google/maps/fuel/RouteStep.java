/*
 * Holds a Category, a GmmPlace location and bitField0. Unlike the other messages here, it keeps a
 * per-instance byte, initialized, that method a reads and writes. Kind 1 returns that byte, and
 * kind 2 overwrites it with 1 or 0 depending on whether arg0 is null. Before any kind-2 call the
 * byte holds 2, set by the constructor.
 */
package com.google.maps.fuel;

import com.google.common.logging.proto.client.events.Category;

public final class RouteStep extends com.google.ag.bk<RouteStep, RouteStepBuilder> implements com.google.ag.dh {
	public int bitField0;

	public Category category;

	public GmmPlace location;

	private byte initialized;

	public static final RouteStep DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<RouteStep> PARSER;

	private RouteStep() {
		super();
		this.initialized = (byte) 2;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		// method kinds are numbered from one; zero is not a valid kind
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (methodToInvoke - 1) {
		case 0:
			return initialized;
		case 1: {
			// Example: a(2, someObject) stores 1 and a(2, null) stores 0; a later a(1, x) then
			// returns that stored byte.
			byte shouldMemoize = (byte) (arg0 != null ? 1 : 0);
			this.initialized = shouldMemoize;
			return null;
		}
		case 2: {
			Object[] objects = new Object[] { "", "", "" };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new RouteStep();
		}
		case 4: {
			return new RouteStepBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<RouteStep> parser = PARSER;
			if (parser == null) {
				synchronized (RouteStep.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<RouteStep>(DEFAULT_INSTANCE);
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
		RouteStep defaultInstance = new RouteStep();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(RouteStep.class, defaultInstance);
	}
}
