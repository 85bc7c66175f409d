/*
 * Builder for RecordEvent that passes the default instance to its superclass; the constructor is
 * package-private.
 */
package com.google.d.b.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordEventBuilder extends bl<RecordEvent, RecordEventBuilder> implements dh
{
    RecordEventBuilder()
    {
    	super(RecordEvent.DEFAULT_INSTANCE);
    }
}
