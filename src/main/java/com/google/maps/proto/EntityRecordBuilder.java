/*
 * Builder for EntityRecord, package-private, whose starting message is
 * EntityRecord.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntityRecordBuilder extends bl<EntityRecord, EntityRecordBuilder> implements dh {
    EntityRecordBuilder() {
        super(EntityRecord.defaultInstance);
    }
}
