/*
 * Builds NameRecord values; the constructor seeds it with NameRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class NameRecordBuilder extends com.google.ag.bl<NameRecord, NameRecordBuilder> implements com.google.ag.dh
{
    NameRecordBuilder() {
        super(NameRecord.DEFAULT_INSTANCE);
    }
}
