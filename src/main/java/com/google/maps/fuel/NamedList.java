/*
 * Holds a label string, a list of StorageEntry stops and a flags int, and registers
 * DEFAULT_INSTANCE in bk.ag_2 once, when the class loads. a(int, Object) dispatches on method
 * minus one: method 4 gives a new NamedList, method 5 a new builder, method 6 the shared default
 * and method 7 the lazily built parser.
 */
package com.google.maps.fuel;

public final class NamedList extends com.google.ag.bk<NamedList, NamedListBuilder> implements com.google.ag.dh {
	public static final NamedList DEFAULT_INSTANCE = new NamedList();
	private static volatile com.google.ag.dp<NamedList> parser;
	public int flags;
	public String label = "";
	/**
	 * Every new instance shares the static dt.b here until the field is assigned.
	 */
	public com.google.ag.ce<com.google.maps.offering.detail.StorageEntry> stops = (com.google.ag.ce) com.google.ag.dt.b;

	static {
		com.google.ag.bk.ag_2.put(NamedList.class, DEFAULT_INSTANCE);
	}

	private NamedList() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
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
				// Four entries, with StorageEntry.class matching the element type of stops.
				Object[] objects = {"", "", "", com.google.maps.offering.detail.StorageEntry.class};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new NamedList();
				break;
			case 4:
				result = new NamedListBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				// Built on the first call with method 7 and then reused, with a recheck under the
				// class lock.
				result = parser;
				if (result == null) {
					synchronized (NamedList.class) {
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
