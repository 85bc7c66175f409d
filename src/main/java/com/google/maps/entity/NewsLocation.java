/*
 * Holds a status and a RouteInfo latLng in a message class that stores a per-instance
 * initialization byte. Method a reads and writes that byte, and also serves a schema, new
 * instances, builders, the shared DEFAULT_INSTANCE and a parser that is built once.
 */
package com.google.maps.entity;

import com.google.maps.rendering.RouteInfo;

public final class NewsLocation extends com.google.ag.bk<NewsLocation, NewsLocationBuilder> implements com.google.ag.dh {
	/**
	 * Starts at 2, a value that request 2 never writes, since it stores only 0 or 1. Reading 2
	 * therefore shows that request 2 has not run on this object.
	 */
	private byte memoizedIsInitialized = 2;
	public int status = 0;
	public RouteInfo latLng;

	private NewsLocation() {
	}

	// Dispatches the generated message operations; index 0 and 1 read and set the memoized initialization state.
	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		int caseIndex = methodToInvoke + -1;
		Object result = null;
		if (methodToInvoke == 0) {
			throw null;
		} else {
			switch (caseIndex) {
				case 0:
					return Byte.valueOf(memoizedIsInitialized);
				case 1:
					// A non-null argument stores 1 and null stores 0. After a(2, anyObject), a(1,
					// null) returns Byte 1.
					byte b = (byte) (arg0 != null ? 1 : 0);
					memoizedIsInitialized = b;
					return null;
				case 2:
					Object[] arrobject = new Object[]{"", ""};
					NewsLocation defaultInstance = DEFAULT_INSTANCE;
					result = new com.google.ag.du(defaultInstance, "", arrobject);
					return result;
				case 3:
					return new NewsLocation();
				case 4:
					return new NewsLocationBuilder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					com.google.ag.dp<NewsLocation> parser = PARSER;
					result = parser;
					if (parser == null) {
						synchronized(NewsLocation.class) {
							parser = PARSER;
							result = parser;
							if (parser == null) {
								result = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return result;
				default:
			}
			throw new UnsupportedOperationException();
		}
	}

	public static final NewsLocation DEFAULT_INSTANCE;
	private static volatile com.google.ag.dp<NewsLocation> PARSER;

	static {
		com.google.ag.bk.ag_2.put(NewsLocation.class, DEFAULT_INSTANCE = new NewsLocation());
	}
}
