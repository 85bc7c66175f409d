package com.google.maps.proto;

public final class TipRecordBuilder extends com.google.ag.bl<TipRecord, TipRecordBuilder> implements com.google.ag.dh {
    TipRecordBuilder() {
        super(TipRecord.DEFAULT_INSTANCE);
    }
}
