/*
 * Builder for CompositeRecord that passes the default instance to its superclass and can be
 * constructed only within this package.
 */
package com.google.d.b.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CompositeRecordBuilder extends bl<CompositeRecord, CompositeRecordBuilder> implements dh
{
    CompositeRecordBuilder()
    {
    	super(CompositeRecord.DEFAULT_INSTANCE);
    }
}
