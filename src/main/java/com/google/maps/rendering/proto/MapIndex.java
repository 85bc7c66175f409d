/*
 * Holds an int version, a cz from strings to AttributeValue, a ce of MapEntry and a title, and
 * through entries reaches MapEntry, GroupInfo and VenueInfo in turn. Its schema array is the only
 * one here that carries AttributeDefaults.attributeMap, so asking MapIndex for method 3
 * initializes AttributeDefaults if nothing has yet. Default instance, builder and parser follow
 * the same scheme as the other messages.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class MapIndex extends bk<MapIndex, MapIndexBuilder> implements dh
{
	private static volatile dp<MapIndex> parser;
	public static final MapIndex defaultInstance = new MapIndex();

	public int version;
	/**
	 * Starts as the static cz.a value, shared by every new instance.
	 */
	public cz<String, AttributeValue> attributes = cz.a;
	public ce<MapEntry> entries = (ce<MapEntry>) (ce) dt.b;
	public String title = "";

	private MapIndex() {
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
				final Object[] array = { "", "", MapEntry.class, "", "",
						AttributeDefaults.attributeMap
				};
				return new du(MapIndex.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new MapIndex();
			}
			case 4: {
				return new MapIndexBuilder();
			}
			case 5: {
				return MapIndex.defaultInstance;
			}
			case 6: {
				dp<MapIndex> parser = MapIndex.parser;
				if (parser == null) {
					synchronized (MapIndex.class) {
						parser = MapIndex.parser;
						if (parser == null) {
							final bm newParser = new bm<>(MapIndex.defaultInstance);
							parser = newParser;
							MapIndex.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(MapIndex.class, MapIndex.defaultInstance);
	}
}
