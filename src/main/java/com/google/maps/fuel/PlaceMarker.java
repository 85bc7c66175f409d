/*
 * Holds a priority, a marker stored as Object and an int markerCase beside it, served through the
 * one-based dispatch method a. The info for kind 3 carries three strings and two verifiers:
 * ToggleKind's, which accepts 0 and 1, and LaneKind's, which accepts 0 to 10. The static
 * initializer creates and registers DEFAULT_INSTANCE, which seeds builders and the PARSER object.
 */
package com.google.maps.fuel;

public final class PlaceMarker extends com.google.ag.bk<PlaceMarker, PlaceMarkerBuilder> implements com.google.ag.dh {
	public int markerCase;

	/**
	 * The constructor leaves this null and markerCase at 0 on every new instance.
	 */
	public Object marker;

	public int priority;

	public static final PlaceMarker DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<PlaceMarker> PARSER;

	private PlaceMarker() {
		this.priority = 0;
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
			Object[] objects = new Object[] { "", "", "", ToggleKind.getVerifier(), LaneKind.getVerifier() };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "",
					objects);
			return newInfo;
		}
		case 3: {
			return new PlaceMarker();
		}
		case 4: {
			return new PlaceMarkerBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<PlaceMarker> parser = PARSER;
			if (parser == null) {
				synchronized (PlaceMarker.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<PlaceMarker>(DEFAULT_INSTANCE);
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
		PlaceMarker defaultInstance = new PlaceMarker();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(PlaceMarker.class, defaultInstance);
	}
}
