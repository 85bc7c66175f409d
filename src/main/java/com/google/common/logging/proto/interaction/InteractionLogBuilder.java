/*
 * Its package-private constructor passes InteractionLog.DEFAULT_INSTANCE to bl; InteractionLog's
 * request 5 creates one.
 */
package com.google.common.logging.proto.interaction;

public final class InteractionLogBuilder extends com.google.ag.bl<InteractionLog, InteractionLogBuilder> implements com.google.ag.dh {
    InteractionLogBuilder() {
        super(InteractionLog.DEFAULT_INSTANCE);
    }
}
