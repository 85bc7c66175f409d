/*
 * Builder from id 5 of ScheduleResponse's dispatch, seeded with ScheduleResponse.DEFAULT_INSTANCE
 * through the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScheduleResponseBuilder extends bl<ScheduleResponse, ScheduleResponseBuilder> implements dh {

    ScheduleResponseBuilder() {
        super(ScheduleResponse.DEFAULT_INSTANCE);
    }
}
