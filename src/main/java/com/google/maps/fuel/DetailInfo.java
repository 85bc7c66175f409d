/*
 * Holds a flags int and an IconListRequest metadata reference, with one shared DEFAULT_INSTANCE
 * stored in bk.ag_2 when the class loads. a(int, Object) answers each request by method minus one:
 * for example, method 7 maps to case 6 and returns the parser, which is created on first use.
 */
package com.google.maps.fuel;

import com.google.au.proto.IconListRequest;

public final class DetailInfo extends com.google.ag.bk<DetailInfo, DetailInfoBuilder> implements com.google.ag.dh {
	public static final DetailInfo DEFAULT_INSTANCE = new DetailInfo();
	private static volatile com.google.ag.dp<DetailInfo> parser;
	public int flags;
	public IconListRequest metadata;

	static {
		com.google.ag.bk.ag_2.put(DetailInfo.class, DEFAULT_INSTANCE);
	}

	private DetailInfo() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// throw null turns method 0 into a NullPointerException.
		if (method == 0) {
			throw null;
		}
		switch (type) {
			case 0:
				// Always returns 1, since this type keeps no cached initialization byte, and case
				// 1 likewise ignores arg0.
				result = Byte.valueOf((byte) 1);
				break;
			case 1:
				result = null;
				break;
			case 2:
				Object[] objects = {"", ""};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new DetailInfo();
				break;
			case 4:
				result = new DetailInfoBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				// The parser is created at most once, using a volatile read followed by a recheck
				// under the class lock.
				result = parser;
				if (result == null) {
					synchronized (DetailInfo.class) {
						result = parser;
						if (result == null) {
							result = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
						}
					}
				}
				break;
			default:
				throw new UnsupportedOperationException();
		}
		return result;
	}
}
