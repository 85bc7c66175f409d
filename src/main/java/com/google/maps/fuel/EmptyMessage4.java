/*
 * Defines a type with no instance fields; the array built in case 2 has length zero. a(int,
 * Object) hands out new instances, a builder, the shared default and a single lazily built parser,
 * and it always reports 1 when asked for the initialization byte.
 */
package com.google.maps.fuel;

public final class EmptyMessage4 extends com.google.ag.bk<EmptyMessage4, EmptyMessageBuilder4> implements com.google.ag.dh {
	public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();
	private static volatile com.google.ag.dp<EmptyMessage4> parser;

	static {
		com.google.ag.bk.ag_2.put(EmptyMessage4.class, DEFAULT_INSTANCE);
	}

	private EmptyMessage4() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// Method 0 ends in a NullPointerException through throw null, and values above 7 or below
		// 0 reach UnsupportedOperationException.
		if (method == 0) {
			throw null;
		}
		switch (type) {
			case 0:
				result = Byte.valueOf((byte) 1);
				break;
			case 1:
				result = null;
				break;
			case 2:
				Object[] objects = new Object[0];
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new EmptyMessage4();
				break;
			case 4:
				result = new EmptyMessageBuilder4();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				// Repeated calls with method 7 return the same parser, because creation is
				// rechecked under the class lock.
				result = parser;
				if (result == null) {
					synchronized (EmptyMessage4.class) {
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
