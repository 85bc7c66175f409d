package com.google.au.proto;

public final class AliasBatchBuilder extends com.google.ag.bl<AliasBatch, AliasBatchBuilder> implements com.google.ag.dh {
    AliasBatchBuilder() {
        super(AliasBatch.DEFAULT_INSTANCE);
    }
}
