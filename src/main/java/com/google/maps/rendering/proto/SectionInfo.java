/*
 * Holds a text, an int weight and a ce of StepInfo, and is itself the element type of VenueInfo's
 * sections. a(method, arg) turns method codes 1 to 7 into byte 1, null, a du, a new instance, a
 * builder, the default instance or the parser.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SectionInfo extends bk<SectionInfo, SectionInfoBuilder> implements dh
{
	private static volatile dp<SectionInfo> parser;
	public static final SectionInfo defaultInstance = new SectionInfo();

	public String text = "";
	public int weight;
	public ce<StepInfo> steps = (ce<StepInfo>) (ce) dt.b;

	private SectionInfo() {
	}

	// Answers runtime requests by code: schema, new instance, builder, default instance or shared parser.
	@Override
	protected final Object a(final int method, final Object arg) {

		// Example: a(4, null) lands on case 3 and returns a new SectionInfo whose fields hold
		// their initializer values, with weight 0 and steps set to dt.b.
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
				final Object[] array = { "", "", "", StepInfo.class };
				return new du(SectionInfo.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new SectionInfo();
			}
			case 4: {
				return new SectionInfoBuilder();
			}
			case 5: {
				return SectionInfo.defaultInstance;
			}
			case 6: {
				dp<SectionInfo> parser = SectionInfo.parser;
				if (parser == null) {
					synchronized (SectionInfo.class) {
						parser = SectionInfo.parser;
						if (parser == null) {
							final bm newParser = new bm<>(SectionInfo.defaultInstance);
							parser = newParser;
							SectionInfo.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(SectionInfo.class, SectionInfo.defaultInstance);
	}
}
