package com.google.maps.fuel;

/**
 * Package-private; creating one passes ExperiencesResponseProto.DEFAULT_INSTANCE to bl.
 */
public final class ExperiencesResponseProtoBuilder extends com.google.ag.bl<ExperiencesResponseProto, ExperiencesResponseProtoBuilder> implements com.google.ag.dh {
    ExperiencesResponseProtoBuilder() {
        super(ExperiencesResponseProto.DEFAULT_INSTANCE);
    }
}
