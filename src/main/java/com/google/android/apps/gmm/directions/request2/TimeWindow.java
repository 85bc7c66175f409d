/*
 * Holds a time window as a millisecond timestamp and two int offsets. Its a(op, all) method
 * follows the same op 1 to 7 dispatch as the other messages here. For op 3 it includes
 * WindowModeEnum's verifier, which accepts only 0 to 2. For op 7 it returns one parser, created
 * lazily and shared by all callers.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeWindow
extends bk<TimeWindow, TimeWindowBuilder>
implements dh
{
	private static volatile dp<TimeWindow> parser;
	
	public static final TimeWindow defaultInstance = new TimeWindow();
	
	public long timestampMillis;
	public int startOffset;
	public int endOffset;
	
	/**
	 * Sets nothing, so every new instance starts with all three fields at zero.
	 */
	private TimeWindow()
	{
		
	}
	
	static {
		ag_2.put(TimeWindow.class, defaultInstance);
	}
	
	@Override
	protected final Object a(int op, Object all)
	{
		Object result = null;
		
		// Op 0 ends in a NullPointerException, ops 1 to 7 map to cases 0 to 6, and ops above 7
		// throw UnsupportedOperationException.
		if (op == 0) {
			throw null;
		}
		switch(op - 1) {
			case 0:
				result = (byte) 1;
				break;
			case 1:
				break;
			case 2:
				Object[] objects = {"", "", "", WindowModeEnum.getModeVerifier()};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new TimeWindow();
				break;
			case 4:
				result = new TimeWindowBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = parser;
				// The second read inside the lock ensures that two threads racing on the first
				// call create only one bm.
				if (result == null) {
					synchronized(TimeWindow.class) {
						result = parser;
						if (result == null) {
							bm newParser = new bm(defaultInstance);
							result = newParser;
							parser = newParser;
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
