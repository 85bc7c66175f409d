/*
 * Holds an IconListRequest metadata reference, a list of Contact segments and a flags int. At
 * class load, DEFAULT_INSTANCE is stored in bk.ag_2 under this class. a(int, Object) dispatches on
 * method minus one: for example, method 3 gives type 2 and builds a du from DEFAULT_INSTANCE and
 * an array naming Contact.class.
 */
package com.google.maps.fuel;

import com.google.au.proto.Contact;
import com.google.au.proto.IconListRequest;

public final class RouteInfo extends com.google.ag.bk<RouteInfo, RouteInfoBuilder> implements com.google.ag.dh {
	public static final RouteInfo DEFAULT_INSTANCE = new RouteInfo();
	private static volatile com.google.ag.dp<RouteInfo> parser;
	public int flags;
	public IconListRequest metadata;
	/**
	 * Starts at the static dt.b, an object shared by every fresh instance until the field is
	 * replaced.
	 */
	public com.google.ag.ce<Contact> segments = (com.google.ag.ce) com.google.ag.dt.b;

	static {
		com.google.ag.bk.ag_2.put(RouteInfo.class, DEFAULT_INSTANCE);
	}

	private RouteInfo() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// Method 0 is rejected with a NullPointerException through throw null.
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
				Object[] objects = {"", "", Contact.class, ""};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new RouteInfo();
				break;
			case 4:
				result = new RouteInfoBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				// Double-checked creation: the volatile field is read outside the lock and read
				// again inside it.
				if (result == null) {
					synchronized (RouteInfo.class) {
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
