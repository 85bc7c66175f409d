/*
 * Wraps one OfferingRecord place and a flags int. The static block stores the shared
 * DEFAULT_INSTANCE in bk.ag_2, and a(int, Object) answers each request by method minus one: a
 * fixed initialization value of 1, new instances or builders, the default, or one parser created
 * on first demand.
 */
package com.google.maps.fuel;

public final class PlaceRef extends com.google.ag.bk<PlaceRef, PlaceRefBuilder> implements com.google.ag.dh {
	public static final PlaceRef DEFAULT_INSTANCE = new PlaceRef();
	private static volatile com.google.ag.dp<PlaceRef> parser;
	public int flags;
	public com.google.maps.offering.OfferingRecord place;

	static {
		com.google.ag.bk.ag_2.put(PlaceRef.class, DEFAULT_INSTANCE);
	}

	private PlaceRef() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// Method 0 fails with a NullPointerException through throw null.
		if (method == 0) {
			throw null;
		}
		switch (type) {
			case 0:
				// Fixed at 1, and case 1 below ignores arg0 because nothing is cached.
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
				result = new PlaceRef();
				break;
			case 4:
				result = new PlaceRefBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				if (result == null) {
					// A second read inside the lock stops two threads from each creating a parser.
					synchronized (PlaceRef.class) {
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
