package com.google.maps.fuel;

/**
 * Returned by ExperiencesRequestProto's request 5; passes ExperiencesRequestProto.DEFAULT_INSTANCE
 * to bl when constructed.
 */
public final class ExperiencesRequestProtoBuilder extends com.google.ag.bl<ExperiencesRequestProto, ExperiencesRequestProtoBuilder> implements com.google.ag.dh {
    ExperiencesRequestProtoBuilder() {
        super(ExperiencesRequestProto.DEFAULT_INSTANCE);
    }
}
