/*
 * Builder from id 5 of ScheduleEntry's dispatch, seeded with ScheduleEntry.DEFAULT_INSTANCE
 * through the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScheduleEntryBuilder extends bl<ScheduleEntry, ScheduleEntryBuilder> implements dh {

    ScheduleEntryBuilder() {
        super(ScheduleEntry.DEFAULT_INSTANCE);
    }
}
