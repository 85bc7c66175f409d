/*
 * Hands PushedDataBody.DEFAULT_INSTANCE to its superclass constructor, and the package-private
 * constructor limits creation to this package.
 */
package com.google.notifications.backend.common.message.data.records;

public final class PushedDataBodyBuilder extends com.google.ag.bl<PushedDataBody, PushedDataBodyBuilder> implements com.google.ag.dh {
    PushedDataBodyBuilder() {
        super(PushedDataBody.DEFAULT_INSTANCE);
    }
}
