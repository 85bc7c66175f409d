/*
 * Builder for SectionInfo, seeded with its shared default instance and created by case 4 of
 * SectionInfo's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionInfoBuilder extends GeneratedMessageLite.Builder<SectionInfo, SectionInfoBuilder>
        implements MessageLiteOrBuilder {
    SectionInfoBuilder() {
        super(SectionInfo.defaultInstance);
    }
}
