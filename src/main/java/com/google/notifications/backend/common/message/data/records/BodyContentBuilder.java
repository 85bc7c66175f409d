/*
 * Builder for BodyContent, seeded with BodyContent.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.notifications.backend.common.message.data.records;

public final class BodyContentBuilder extends com.google.ag.bl<BodyContent, BodyContentBuilder> implements com.google.ag.dh {
    BodyContentBuilder() {
        super(BodyContent.DEFAULT_INSTANCE);
    }
}
