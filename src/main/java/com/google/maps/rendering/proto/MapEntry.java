/*
 * Holds a key, two ints and a ce of GroupInfo, and is itself the element type of MapIndex's
 * entries. Method codes reach it through a(method, arg), and the default instance is built and
 * handed to bk.ag_2 at class load.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class MapEntry extends bk<MapEntry, MapEntryBuilder> implements dh
{
	private static volatile dp<MapEntry> parser;
	public static final MapEntry defaultInstance = new MapEntry();

	public String key = "";
	public int index;
	public int count;
	/**
	 * Starts as the shared static dt.b value, as in the other messages that hold a ce.
	 */
	public ce<GroupInfo> groups = (ce<GroupInfo>) (ce) dt.b;

	private MapEntry() {
	}

	// Answers runtime requests by code: schema, new instance, builder, default instance or shared parser.
	@Override
	protected final Object a(final int method, final Object arg) {

		switch (method - 1) {
			default: {
				throw new UnsupportedOperationException();
			}
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// GroupInfo.class, the last of five entries, is also the element type of groups.
				final Object[] array = { "", "", "", "", GroupInfo.class };
				return new du(MapEntry.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new MapEntry();
			}
			case 4: {
				return new MapEntryBuilder();
			}
			case 5: {
				return MapEntry.defaultInstance;
			}
			case 6: {
				dp<MapEntry> parser = MapEntry.parser;
				if (parser == null) {
					synchronized (MapEntry.class) {
						parser = MapEntry.parser;
						if (parser == null) {
							final bm newParser = new bm<>(MapEntry.defaultInstance);
							parser = newParser;
							MapEntry.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(MapEntry.class, MapEntry.defaultInstance);
	}
}
