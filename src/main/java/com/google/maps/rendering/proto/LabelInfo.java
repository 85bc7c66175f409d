/*
 * Holds two strings and an int, and its schema array has three entries, none of them a class. It
 * keeps the same default-instance and lazy-parser scheme as the other messages, and
 * DEFAULT_INSTANCE points to the very same object as defaultInstance, because it is assigned from
 * it after the static block has run.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabelInfo extends bk<LabelInfo, LabelInfoBuilder> implements dh
{
	private static volatile dp<LabelInfo> parser;
	public static final LabelInfo defaultInstance = new LabelInfo();

	public String code = "";
	public String description = "";
	public int kind;

	private LabelInfo() {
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
				final Object[] array = { "", "", "" };
				return new du(LabelInfo.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new LabelInfo();
			}
			case 4: {
				return new LabelInfoBuilder();
			}
			case 5: {
				return LabelInfo.defaultInstance;
			}
			case 6: {
				dp<LabelInfo> parser = LabelInfo.parser;
				// The field is read once into a local; only when it is null does the thread lock
				// the class and read again, so two threads racing here still store a single bm.
				if (parser == null) {
					synchronized (LabelInfo.class) {
						parser = LabelInfo.parser;
						if (parser == null) {
							final bm newParser = new bm<>(LabelInfo.defaultInstance);
							parser = newParser;
							LabelInfo.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(LabelInfo.class, LabelInfo.defaultInstance);
	}

    /** The default instance under the other name that callers use. */
    public static final LabelInfo DEFAULT_INSTANCE = defaultInstance;
}
