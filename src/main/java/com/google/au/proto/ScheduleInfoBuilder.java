/*
 * Builder for ScheduleInfo that passes ScheduleInfo.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScheduleInfoBuilder extends bl<ScheduleInfo, ScheduleInfoBuilder>
    implements dh
{
    ScheduleInfoBuilder() {
        super(ScheduleInfo.DEFAULT_INSTANCE);
    }
}
