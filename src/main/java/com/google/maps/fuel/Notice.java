/*
 * Holds a notice with count, priority and flags ints, an untyped payload and a kind number
 * starting at 0. One DEFAULT_INSTANCE is stored in bk.ag_2 at class load. a(int, Object) serves
 * each request by method minus one and always answers 1 for the initialization byte.
 */
package com.google.maps.fuel;

public final class Notice extends com.google.ag.bk<Notice, NoticeBuilder> implements com.google.ag.dh {
	public static final Notice DEFAULT_INSTANCE = new Notice();
	private static volatile com.google.ag.dp<Notice> parser;
	public int flags;
	public int count;
	/**
	 * Typed as Object, so any reader must cast it.
	 */
	public Object payload;
	public int priority;
	public int kind = 0;

	static {
		com.google.ag.bk.ag_2.put(Notice.class, DEFAULT_INSTANCE);
	}

	private Notice() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// throw null makes method 0 a NullPointerException, while out-of-range values go to the
		// default branch.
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
				// Six entries, and GmmOptions.class is the only class reference among them.
				Object[] objects = {"", "", "", GmmOptions.class, "", ""};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new Notice();
				break;
			case 4:
				result = new NoticeBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				if (result == null) {
					synchronized (Notice.class) {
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
