/*
 * Carries a single map field, valuesByKey, from String keys to Long values; every new instance
 * starts it at cz.a. Its a(op, all) method handles ops 1 to 7 as follows: op 1 returns 1, op 2
 * does nothing, op 3 builds a du from defaultInstance and an array holding
 * LongByKeyDefaults.defaultEntry, and ops 4 to 7 return a new instance, a new LongByKeyBuilder,
 * defaultInstance and the lazily created shared parser.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LongByKeyMessage
extends bk<LongByKeyMessage, LongByKeyBuilder>
implements dh
{
	
	private static volatile dp<LongByKeyMessage> parser;
	
	public static final LongByKeyMessage defaultInstance = new LongByKeyMessage();
	
	public cz<String, Long> valuesByKey;
	
	private LongByKeyMessage()
	{
		valuesByKey = cz.a;
	}
	
	static {
		ag_2.put(LongByKeyMessage.class, defaultInstance);
	}
	
	@Override
	protected final Object a(int op, Object all)
	{
		Object result = null;
		
		// Op 0 ends in a NullPointerException, and ops above 7 fall to the
		// UnsupportedOperationException.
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
				// Reading LongByKeyDefaults.defaultEntry runs that class's static block first if
				// it has not yet run, so the entry placed in the array is never null.
				Object[] objects = {"", LongByKeyDefaults.defaultEntry};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new LongByKeyMessage();
				break;
			case 4:
				result = new LongByKeyBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				// The parser is created at most once under the class lock, and the volatile field
				// publishes it to other threads.
				result = parser;
				if (result == null) {
					synchronized(LongByKeyMessage.class) {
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
