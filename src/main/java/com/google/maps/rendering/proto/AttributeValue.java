/*
 * Holds one string and one int, with a single shared default instance and a parser made on first
 * request. Other code reaches everything through a(method, arg): method 1 yields byte 1, method 2
 * null, method 3 a fresh du, 4 a new instance, 5 an AttributeValueBuilder, 6 the default instance
 * and 7 the parser. Loading the class registers the default instance through bk.ag_2.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AttributeValue extends bk<AttributeValue, AttributeValueBuilder> implements dh
{
	private static volatile dp<AttributeValue> parser;
	public static final AttributeValue defaultInstance = new AttributeValue();

	public String value = "";
	public int level;

	private AttributeValue() {
	}

	// Answers runtime requests by code: schema, new instance, builder, default instance or shared parser.
	@Override
	protected final Object a(final int method, final Object arg) {

		// Shifting by one maps method 1 to case 0; a method of 0, 8 or any negative value reaches
		// default and throws.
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
				final Object[] array = { "", "" };
				return new du(AttributeValue.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new AttributeValue();
			}
			case 4: {
				return new AttributeValueBuilder();
			}
			case 5: {
				return AttributeValue.defaultInstance;
			}
			case 6: {
				dp<AttributeValue> parser = AttributeValue.parser;
				if (parser == null) {
					synchronized (AttributeValue.class) {
						parser = AttributeValue.parser;
						if (parser == null) {
							final bm newParser = new bm<>(AttributeValue.defaultInstance);
							parser = newParser;
							AttributeValue.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		bk.ag_2.put(AttributeValue.class, AttributeValue.defaultInstance);
	}
}
