/*
 * Holds a request with a location event, an Address2 bounds value, title and name strings, a list
 * of PlaceRef items and a flags int. It also caches an initialization byte that a(int, Object)
 * reads through method 1 and writes through method 2. The static block stores DEFAULT_INSTANCE in
 * bk.ag_2, and the same dispatcher creates instances, builders and one shared parser.
 */
package com.google.maps.fuel;

public final class LocationRequest2 extends com.google.ag.bk<LocationRequest2, LocationRequestBuilder> implements com.google.ag.dh {
	public static final LocationRequest2 DEFAULT_INSTANCE = new LocationRequest2();
	private static volatile com.google.ag.dp<LocationRequest2> parser;
	public int flags;
	public com.google.maps.proto.UserActionEvent location;
	public com.google.maps.proto.Address2 bounds;
	/**
	 * Starts at 2, which case 1 never stores, so it stays separate from a recorded 1 or 0.
	 */
	private byte memoizedIsInitialized = 2;
	public String title = "";
	public String name = "";
	/**
	 * Starts out referring to the static dt.b, so every new instance shares that one object until
	 * the field is replaced.
	 */
	public com.google.ag.ce<PlaceRef> items = (com.google.ag.ce) com.google.ag.dt.b;

	static {
		com.google.ag.bk.ag_2.put(LocationRequest2.class, DEFAULT_INSTANCE);
	}

	private LocationRequest2() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		if (method == 0) {
			throw null;
		}
		switch (type) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				// A null arg0 records 0 and any non-null arg0 records 1.
				this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
				result = null;
				break;
			case 2:
				// PlaceRef.class in this array is the element type of items.
				Object[] objects = {"", "", "", PlaceRef.class, "", "", ""};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new LocationRequest2();
				break;
			case 4:
				result = new LocationRequestBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				if (result == null) {
					synchronized (LocationRequest2.class) {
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
