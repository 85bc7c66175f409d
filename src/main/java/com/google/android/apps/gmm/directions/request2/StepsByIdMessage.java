/*
 * Carries a single map field, stepsById, from String keys to TimingInfo messages; every new
 * instance starts it at cz.a. Its a(op, all) method handles ops 1 to 7 as follows: op 1 returns 1,
 * op 2 does nothing, op 3 builds a du from defaultInstance and an array holding
 * StepsByIdDefaults.defaultEntry, and ops 4 to 7 return a new instance, a new StepsByIdBuilder,
 * defaultInstance and the lazily created shared parser.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StepsByIdMessage
extends bk<StepsByIdMessage, StepsByIdBuilder>
implements dh
{
	private static volatile dp<StepsByIdMessage> parser;
	
	public static final StepsByIdMessage defaultInstance = new StepsByIdMessage();
	
	public cz<String, TimingInfo> stepsById;
	
	private StepsByIdMessage()
	{
		stepsById = cz.a;
	}
	
	static {
		ag_2.put(StepsByIdMessage.class, defaultInstance);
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
				// Reading StepsByIdDefaults.defaultEntry first runs that class's static block, and
				// through it TimingInfo's, so the entry is non-null here.
				Object[] objects = {"", StepsByIdDefaults.defaultEntry};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new StepsByIdMessage();
				break;
			case 4:
				result = new StepsByIdBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				// The parser is created at most once under the class lock, and the volatile field
				// publishes it to other threads.
				result = parser;
				if (result == null) {
					synchronized(StepsByIdMessage.class) {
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
