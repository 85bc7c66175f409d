/*
 * Builder for ParamsMessage, whose package-private constructor seeds it with ParamsMessage's
 * default instance.
 */
package com.google.common.logging.proto.client;

public final class ParamsMessageBuilder extends com.google.ag.bl<ParamsMessage, ParamsMessageBuilder> implements com.google.ag.dh {
    ParamsMessageBuilder() {
        super(ParamsMessage.DEFAULT_INSTANCE);
    }
}
