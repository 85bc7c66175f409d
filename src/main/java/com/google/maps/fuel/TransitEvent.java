/*
 * Holds an event with a Timing source, a count, a long timestamp, TripUpdate details and a list of
 * ExpiryRecord entries. Unlike most types here, it has no flags field. The static block stores
 * DEFAULT_INSTANCE in bk.ag_2, and a(int, Object) serves each request by method minus one, always
 * answering 1 for the initialization byte.
 */
package com.google.maps.fuel;

import com.google.au.proto.TripUpdate;

public final class TransitEvent extends com.google.ag.bk<TransitEvent, TransitEventBuilder> implements com.google.ag.dh {
	public static final TransitEvent DEFAULT_INSTANCE = new TransitEvent();
	private static volatile com.google.ag.dp<TransitEvent> parser;
	public com.google.maps.offering.detail.Timing source;
	public int count;
	/**
	 * Stored as a long, so it can hold values outside the int range.
	 */
	public long timestamp;
	public TripUpdate details;
	/**
	 * Starts at the static dt.b, shared by every new instance until it is replaced.
	 */
	public com.google.ag.ce<com.google.maps.offering.detail.ExpiryRecord> entries = (com.google.ag.ce) com.google.ag.dt.b;

	static {
		com.google.ag.bk.ag_2.put(TransitEvent.class, DEFAULT_INSTANCE);
	}

	private TransitEvent() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// throw null turns method 0 into a NullPointerException, while values above 7 reach
		// UnsupportedOperationException.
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
				// Six entries, and ExpiryRecord.class is the element type of entries.
				Object[] objects = {"", "", com.google.maps.offering.detail.ExpiryRecord.class, "", "", ""};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new TransitEvent();
				break;
			case 4:
				result = new TransitEventBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				if (result == null) {
					// The recheck under the class lock keeps to one parser when several threads
					// call at once.
					synchronized (TransitEvent.class) {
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
