/*
 * Builder for AliasRecordList whose superclass starts from the list's shared default instance.
 */
package com.google.au.proto;

public final class AliasRecordListBuilder extends com.google.ag.bl<AliasRecordList, AliasRecordListBuilder> implements com.google.ag.dh {
    AliasRecordListBuilder() {
        super(AliasRecordList.DEFAULT_INSTANCE);
    }
}
