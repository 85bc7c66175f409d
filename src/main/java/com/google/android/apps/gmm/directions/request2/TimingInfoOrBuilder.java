/*
 * Read-only view of TimingInfo shared by the message and its builder: presence checks for start
 * time and duration, plus getters for start and end time.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.dh;

public interface TimingInfoOrBuilder
extends dh
{
	boolean hasStartTime();
	
	long getStartTime();
	
	long getEndTime();
	
	boolean hasDuration();
}
