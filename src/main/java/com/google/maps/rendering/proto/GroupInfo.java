/*
 * Holds a name, an int id and a ce of VenueInfo, with one default instance per class, made at
 * load, and a parser made on first request. a(method, arg) answers method codes 1 to 7 and throws
 * UnsupportedOperationException for any other.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class GroupInfo extends bk<GroupInfo, GroupInfoBuilder> implements dh
{
	private static volatile dp<GroupInfo> parser;
	public static final GroupInfo defaultInstance = new GroupInfo();

	public String name = "";
	public int id;
	/**
	 * Every new instance starts with the same static dt.b value rather than a list of its own.
	 */
	public ce<VenueInfo> venues = (ce<VenueInfo>) (ce) dt.b;

	private GroupInfo() {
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
				// VenueInfo.class, the last entry, is also the element type of venues.
				final Object[] array = { "", "", "", VenueInfo.class };
				return new du(GroupInfo.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new GroupInfo();
			}
			case 4: {
				return new GroupInfoBuilder();
			}
			case 5: {
				return GroupInfo.defaultInstance;
			}
			case 6: {
				dp<GroupInfo> parser = GroupInfo.parser;
				if (parser == null) {
					synchronized (GroupInfo.class) {
						parser = GroupInfo.parser;
						if (parser == null) {
							final bm newParser = new bm<>(GroupInfo.defaultInstance);
							parser = newParser;
							GroupInfo.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(GroupInfo.class, GroupInfo.defaultInstance);
	}
}
