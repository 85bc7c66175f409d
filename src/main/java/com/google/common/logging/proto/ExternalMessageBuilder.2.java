/*
 * Builder typed on PhotoId, whose constructor starts from PhotoId.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto;

public final class ExternalMessageBuilder extends com.google.ag.bl<PhotoId, ExternalMessageBuilder> implements com.google.ag.dh {
    ExternalMessageBuilder() {
        super(PhotoId.DEFAULT_INSTANCE);
    }
}
