/*
 * Builder for ResourceRecord, seeded with its default instance and constructible only from this
 * package.
 */
package com.google.config.schema;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResourceRecordBuilder extends bl<ResourceRecord, ResourceRecordBuilder> implements dh {
    ResourceRecordBuilder() {
        super(ResourceRecord.DEFAULT_INSTANCE);
    }
}
