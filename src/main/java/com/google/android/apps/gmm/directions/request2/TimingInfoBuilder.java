/*
 * Builder for TimingInfo whose read methods all delegate to the message obtained by casting b_3.
 * Its answers therefore follow that message's presenceBits and fields.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;

public final class TimingInfoBuilder
extends bl<TimingInfo, TimingInfoBuilder>
implements TimingInfoOrBuilder
{
	TimingInfoBuilder()
	{
		super(TimingInfo.defaultInstance);
	}
	
	@Override
	public final boolean hasStartTime()
	{
		// The cast assumes b_3 holds a TimingInfo; the answer comes from the message's bit 1, not
		// from any state of the builder.
		return ((TimingInfo)b_3).hasStartTime();
	}
	
	@Override
	public final long getStartTime()
	{
		return ((TimingInfo)b_3).getStartTime();
	}
	
	@Override
	public final long getEndTime()
	{
		return ((TimingInfo)b_3).getEndTime();
	}
	
	@Override
	public final boolean hasDuration()
	{
		return ((TimingInfo)b_3).hasDuration();
	}
}
