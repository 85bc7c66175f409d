/*
 * Holds settings with a count, a RouteRequestWrapper config, a mode number and a flags int, and
 * stores DEFAULT_INSTANCE in bk.ag_2 when the class loads. a(int, Object) dispatches on method
 * minus one. For type 2, its array carries two int checkers, CountType's and Mode's, beside the
 * plain entries.
 */
package com.google.maps.fuel;

public final class Settings2 extends com.google.ag.bk<Settings2, SettingsBuilder> implements com.google.ag.dh {
	public static final Settings2 DEFAULT_INSTANCE = new Settings2();
	private static volatile com.google.ag.dp<Settings2> parser;
	public int flags;
	public int count;
	public com.google.maps.impact.RouteRequestWrapper config;
	/**
	 * Starts at 2, the value of Mode.SECOND_MODE.
	 */
	public int mode = 2;

	static {
		com.google.ag.bk.ag_2.put(Settings2.class, DEFAULT_INSTANCE);
	}

	private Settings2() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// Method 0 raises a NullPointerException through throw null.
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
				// The Mode checker accepts 0, 1 or 2, because Mode.forNumber returns nonzero for
				// each of them, and it rejects 3 because forNumber(3) returns 0.
				Object[] objects = {"", "", "", CountType.getVerifier(), "", Mode.getModeVerifier()};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new Settings2();
				break;
			case 4:
				result = new SettingsBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				// The parser is created at most once and then reused through the volatile field.
				if (result == null) {
					synchronized (Settings2.class) {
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

    /** The default instance under the other name that callers use. */
    public static final Settings2 defaultInstance = DEFAULT_INSTANCE;
}
