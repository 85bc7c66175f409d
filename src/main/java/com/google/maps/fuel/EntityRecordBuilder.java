/*
 * Builder for EntityRecord, seeded with EntityRecord.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class EntityRecordBuilder extends com.google.ag.bl<
        com.google.maps.fuel.EntityRecord, com.google.maps.fuel.EntityRecordBuilder> implements com.google.ag.dh {
    EntityRecordBuilder() {
        super(com.google.maps.fuel.EntityRecord.DEFAULT_INSTANCE);
    }
}
