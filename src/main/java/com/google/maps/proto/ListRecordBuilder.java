/*
 * Builder for ListRecord, constructed from ListRecord's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListRecordBuilder
        extends bl<ListRecord, ListRecordBuilder>
        implements dh {
    ListRecordBuilder() {
        super(ListRecord.DEFAULT_INSTANCE);
    }
}
