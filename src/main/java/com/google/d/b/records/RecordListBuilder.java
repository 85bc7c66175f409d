/*
 * Builder for RecordList that passes the default instance to its superclass; only same-package
 * code creates it.
 */
package com.google.d.b.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordListBuilder extends bl<RecordList, RecordListBuilder> implements dh
{
    RecordListBuilder()
    {
    	super(RecordList.DEFAULT_INSTANCE);
    }
}
