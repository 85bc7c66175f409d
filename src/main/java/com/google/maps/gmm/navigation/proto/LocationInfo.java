/*
 * Holds a kind number and three strings: name, title and description. Through the numbered method
 * a it supplies new instances, LocationInfoBuilder objects, the shared default, a du built from
 * it, or a PARSER object created on first request.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationInfo extends bk<LocationInfo, LocationInfoBuilder> implements dh {
	public int kind;
	public String name;
	public String title;
	public String description;
	public static final LocationInfo DEFAULT_INSTANCE;
	private static volatile dp<LocationInfo> PARSER;

	/**
	 * All three strings start empty so none is null; kind stays at 0.
	 */
	private LocationInfo() {
		this.name = "";
		this.title = "";
		this.description = "";
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			throw null;
		}
		// Ids 1 to 7 map to cases 0 to 6. a(6, arg) returns DEFAULT_INSTANCE itself rather than a
		// new object, so every caller shares one instance.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				final Object[] array = {"", "", "", ""};
				return new du(LocationInfo.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new LocationInfo();
			}
			case 4: {
				return new LocationInfoBuilder();
			}
			case 5: {
				return LocationInfo.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<LocationInfo> parser = LocationInfo.PARSER;
				if (parser == null) {
					synchronized (LocationInfo.class) {
						parser = LocationInfo.PARSER;
						if (parser == null) {
							parser = (dp<LocationInfo>) new bm(LocationInfo.DEFAULT_INSTANCE);
							LocationInfo.PARSER = parser;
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
		ag_2.put(LocationInfo.class, DEFAULT_INSTANCE = new LocationInfo());
	}
}
