package com.google.mobilemaps.proto.messages;

/**
 * Builder for ExternalAction, seeded with ExternalAction.DEFAULT_INSTANCE by the package-private
 * constructor.
 */
public final class ExternalActionBuilder extends com.google.ag.bl<ExternalAction, ExternalActionBuilder> implements com.google.ag.dh {
    ExternalActionBuilder() {
        super(ExternalAction.DEFAULT_INSTANCE);
    }
}
