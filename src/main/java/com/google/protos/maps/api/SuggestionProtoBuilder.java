/*
 * Builder for SuggestionProto, package-private to construct and started from its default instance.
 */
package com.google.protos.maps.api;

public final class SuggestionProtoBuilder extends com.google.ag.bl<SuggestionProto, SuggestionProtoBuilder> implements com.google.ag.dh {
    SuggestionProtoBuilder() {
        super(SuggestionProto.DEFAULT_INSTANCE);
    }
}
