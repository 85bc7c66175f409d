/*
 * Coordinate2 carries two int fields, latitude and longitude, which are both 0 in the default
 * instance. Its dispatch method a collects the answer in one local variable and returns it after
 * the switch.
 */
package com.google.au.proto;

public final class Coordinate2 extends com.google.ag.bk<Coordinate2, CoordinateBuilder2> implements com.google.ag.dh {
	public int latitude;
	public int longitude;

	private static volatile com.google.ag.dp<Coordinate2> PARSER;
	public static final Coordinate2 DEFAULT_INSTANCE;

	static {
		// The instance is stored in the final field before it is registered, so ag_2 receives the
		// same object that DEFAULT_INSTANCE holds.
		final Coordinate2 coordinate2 = new Coordinate2();
		DEFAULT_INSTANCE = coordinate2;
		com.google.ag.bk.ag_2.put(Coordinate2.class, coordinate2);
	}

	private Coordinate2() { }

	// Generated-message operations, selected by index.
	@Override
	protected final Object a(final int method, final Object argument) {
		final byte initialized = 1;
		Object value = null;
		switch (method - 1) {
		case 5:
			value = Coordinate2.DEFAULT_INSTANCE;
			break;
		case 2:
			value = new com.google.ag.du(
				Coordinate2.DEFAULT_INSTANCE,
				"",
				new Object[] { "", "" }
			);
			break;
		case 0:
			value = Byte.valueOf(initialized);
			break;
		// Method 2 leaves value null, so null is returned.
		case 1:
			break;
		case 3:
			value = new Coordinate2();
			break;
		case 4:
			value = new CoordinateBuilder2();
			break;
		case 6:
			// value also holds the parser; the second read inside the lock stops two threads from
			// each building one.
			value = Coordinate2.PARSER;
			if (value == null) {
				synchronized (Coordinate2.class) {
					value = Coordinate2.PARSER;
					if (value == null) {
						final com.google.ag.bm parser = new com.google.ag.bm<>(Coordinate2.DEFAULT_INSTANCE);
						Coordinate2.PARSER = parser;
						value = parser;
					}
				}
				break;
			}
			break;
		default:
			throw new UnsupportedOperationException();
		}
		return value;
	}
}
