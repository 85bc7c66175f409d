/*
 * Builder for TimeWindow that starts from TimeWindow.defaultInstance and has no setters.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeWindowBuilder
extends bl<TimeWindow, TimeWindowBuilder>
implements dh
{
	TimeWindowBuilder()
	{
		super(TimeWindow.defaultInstance);
	}
}
