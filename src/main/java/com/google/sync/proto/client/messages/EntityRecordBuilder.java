/*
 * Constructed only from within this package, as by EntityRecord.a() request 5; passes
 * EntityRecord.DEFAULT_INSTANCE upward.
 */
package com.google.sync.proto.client.messages;

public final class EntityRecordBuilder extends com.google.ag.bl<EntityRecord, EntityRecordBuilder> implements com.google.ag.dh {
    EntityRecordBuilder() {
        super(EntityRecord.DEFAULT_INSTANCE);
    }
}
