/*
 * Holds a kind number, a title, a list of ConfigEntry segments and one ConfigEntry detail. It
 * serves the numbered method a with new instances, RouteUpdateBuilder objects, the shared default,
 * a du built from it, or a PARSER made once.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteUpdate extends bk<RouteUpdate, RouteUpdateBuilder> implements dh {
	public int kind;
	public String title = "";
	public ce<ConfigEntry> segments;
	/**
	 * The constructor leaves detail null, unlike the list, so code reading detail must handle
	 * null.
	 */
	public ConfigEntry detail;
	public static final RouteUpdate DEFAULT_INSTANCE;
	private static volatile dp<RouteUpdate> PARSER;

	private RouteUpdate() {
		// segments starts as the shared dt.b cast to the element type; its initializer has already
		// set title.
		this.segments = (ce<ConfigEntry>) (ce) dt.b;
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			throw null;
		}
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// ConfigEntry.class is the only class entry, though both segments and detail use
				// that type.
				final Object[] array = {"", "", "", ConfigEntry.class, ""};
				return new du(RouteUpdate.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new RouteUpdate();
			}
			case 4: {
				return new RouteUpdateBuilder();
			}
			case 5: {
				return RouteUpdate.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<RouteUpdate> parser = RouteUpdate.PARSER;
				if (parser == null) {
					synchronized (RouteUpdate.class) {
						parser = RouteUpdate.PARSER;
						if (parser == null) {
							parser = (dp<RouteUpdate>) new bm(RouteUpdate.DEFAULT_INSTANCE);
							RouteUpdate.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		ag_2.put(RouteUpdate.class, DEFAULT_INSTANCE = new RouteUpdate());
	}
}
