/*
 * Holds an Operation header, a list of OfferingTag steps, a flags int and a cached initialization
 * byte. The static block stores DEFAULT_INSTANCE in bk.ag_2. a(int, Object) reads the byte for
 * method 1, writes it for method 2, and otherwise gives instances, builders, the default or a
 * single lazily built parser.
 */
package com.google.maps.fuel;

public final class StepList2 extends com.google.ag.bk<StepList2, StepListBuilder2> implements com.google.ag.dh {
	public static final StepList2 DEFAULT_INSTANCE = new StepList2();
	private static volatile com.google.ag.dp<StepList2> parser;
	public int flags;
	public Operation header;
	/**
	 * Starts at 2, which case 1 never writes, so it stays distinguishable from a stored 1 or 0.
	 */
	private byte memoizedIsInitialized = 2;
	/**
	 * Shares the static dt.b with every fresh instance until the field is assigned.
	 */
	public com.google.ag.ce<com.google.maps.offering.OfferingTag> steps = (com.google.ag.ce) com.google.ag.dt.b;

	static {
		com.google.ag.bk.ag_2.put(StepList2.class, DEFAULT_INSTANCE);
	}

	private StepList2() {}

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
				// Records 1 for a non-null arg0 and 0 for null.
				this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
				result = null;
				break;
			case 2:
				// OfferingTag.class in this array matches the element type of steps.
				Object[] objects = {"", "", com.google.maps.offering.OfferingTag.class, ""};
				result = new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[]) objects);
				break;
			case 3:
				result = new StepList2();
				break;
			case 4:
				result = new StepListBuilder2();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = parser;
				if (result == null) {
					synchronized (StepList2.class) {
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
