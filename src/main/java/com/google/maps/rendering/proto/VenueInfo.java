/*
 * Holds an address, an int rank, a LabelInfo and a ce of SectionInfo, and is the element type of
 * GroupInfo's venues. a(method, arg) answers method codes 1 to 7 the same way as the other
 * messages and throws UnsupportedOperationException for any other.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class VenueInfo extends bk<VenueInfo, VenueInfoBuilder> implements dh
{
	private static volatile dp<VenueInfo> parser;
	public static final VenueInfo defaultInstance = new VenueInfo();

	public String address = "";
	public int rank;
	/**
	 * Unlike sections, which starts as dt.b, this field has no initializer and stays null until
	 * set.
	 */
	public LabelInfo label;
	public ce<SectionInfo> sections = (ce<SectionInfo>) (ce) dt.b;

	private VenueInfo() {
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
				// SectionInfo.class, the fourth of five entries, is the element type of sections.
				final Object[] array = { "", "", "", SectionInfo.class, "" };
				return new du(VenueInfo.defaultInstance,
						"",
						array);
			}
			// Each call builds a separate instance through the private constructor.
			case 3: {
				return new VenueInfo();
			}
			case 4: {
				return new VenueInfoBuilder();
			}
			case 5: {
				return VenueInfo.defaultInstance;
			}
			case 6: {
				dp<VenueInfo> parser = VenueInfo.parser;
				if (parser == null) {
					synchronized (VenueInfo.class) {
						parser = VenueInfo.parser;
						if (parser == null) {
							final bm newParser = new bm<>(VenueInfo.defaultInstance);
							parser = newParser;
							VenueInfo.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(VenueInfo.class, VenueInfo.defaultInstance);
	}
}
