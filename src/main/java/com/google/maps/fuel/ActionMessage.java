/*
 * Holds an action record with an origin event, an untyped payload, a kind number that starts at 0,
 * a flags int and a cached initialization byte. The static block stores the one DEFAULT_INSTANCE
 * in bk.ag_2 under this class. All other services go through a(int, Object), which picks its
 * result by method minus one, ranging from the cached byte to a parser that is built lazily and
 * shared.
 */
package com.google.maps.fuel;

public final class ActionMessage extends com.google.ag.bk<ActionMessage, ActionMessageBuilder> implements com.google.ag.dh {
	public static final ActionMessage DEFAULT_INSTANCE = new ActionMessage();
	private static volatile com.google.ag.dp<ActionMessage> parser;
	public int flags;
	public com.google.maps.proto.UserActionEvent origin;
	public int kind = 0;
	public Object payload;
	/**
	 * Starts at 2, a value case 1 never writes, so it stays distinct from the 1 or 0 that case 1
	 * stores.
	 */
	private byte memoizedIsInitialized = 2;

	static {
		com.google.ag.bk.ag_2.put(ActionMessage.class, DEFAULT_INSTANCE);
	}

	private ActionMessage() {}

	@Override
	protected final Object a(int method, Object arg0) {
		Object result;
		int type = method - 1;
		// Method 0 would give type -1, so throw null raises a NullPointerException instead. Other
		// values outside 1 to 7, such as 8 or -3, reach the default branch.
		if (method == 0) {
			throw null;
		}
		switch (type) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				// Stores 1 for a non-null arg0 and 0 for null, so a later call with method 1
				// returns that stored value.
				this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
				result = null;
				break;
			case 2:
				Object[] objects = {"", "", "", "", EmptyRequest5.class};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new ActionMessage();
				break;
			case 4:
				result = new ActionMessageBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				if (result == null) {
					// The volatile read skips the lock once parser is set, and the second read
					// under the class lock stops two threads from each building a parser.
					synchronized (ActionMessage.class) {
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
