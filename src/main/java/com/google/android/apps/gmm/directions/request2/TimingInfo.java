/*
 * Holds timing for one step: start time, end time, duration and a realtime flag, with presenceBits
 * recording which fields are set. Readers go through TimingInfoOrBuilder, which the message
 * implements directly and TimingInfoBuilder implements by delegating. The a(bit, input) method
 * follows the same op 1 to 7 dispatch as the other messages here, ending with a parser shared by
 * all callers.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimingInfo
extends bk<TimingInfo, TimingInfoBuilder>
implements TimingInfoOrBuilder
{
	private static volatile dp<TimingInfo> parser;
	
	public static final TimingInfo defaultInstance;
	
	/**
	 * Bit 1 backs hasStartTime and bit 8 backs hasDuration; the getters below ignore these bits
	 * and just return the stored longs.
	 */
	public int presenceBits;
	public long startTime;
	public long endTime;
	public long duration;
	public boolean realtime;
	
	private TimingInfo()
	{
		
	}
	
	/**
	 * Assigns defaultInstance before the put, so put receives the finished instance rather than
	 * null.
	 */
	static
	{
		defaultInstance = new TimingInfo();
		ag_2.put(TimingInfo.class, defaultInstance);
	}
	
	@Override
	public final boolean hasStartTime()
	{
		// Tests only the lowest bit; for example, presenceBits 9 (8 + 1) makes both hasStartTime
		// and hasDuration true, while 8 makes this one false.
		int selected = presenceBits;
		return ((selected & 1) == 1 ? true : false);
	}
	
	@Override
	public final long getStartTime()
	{
		return startTime;
	}
	
	@Override
	public final long getEndTime()
	{
		return endTime;
	}
	
	@Override
	public final boolean hasDuration()
	{
		int selected = presenceBits;
		// With presenceBits 1 this returns false, and with 8 or 9 it returns true.
		return ((selected & 8 ) == 8 ? true : false);
	}
	
	@Override
	protected final Object a(int bit, Object input)
	{
		Object result = null;
		
		// Despite its name, bit is the same op code as in the other messages: 0 throws, and 1 to 7
		// select cases 0 to 6.
		if (bit == 0) {
			throw null;
		}
		switch(bit - 1) {
			case 0:
				result = (byte) 1;
				break;
			case 1:
				break;
			case 2:
				Object[] objects = {"", "", "", "", ""};
				result = new du(defaultInstance, "", objects);
				break;
			case 3:
				result = new TimingInfo();
				break;
			case 4:
				result = new TimingInfoBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				// Creates the parser at most once under the class lock, and the volatile field
				// publishes it to other threads.
				result = parser;
				if (result == null) {
					synchronized(TimingInfo.class) {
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
