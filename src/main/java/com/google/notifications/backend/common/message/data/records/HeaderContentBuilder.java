/*
 * Builder for HeaderContent whose package-private constructor passes
 * HeaderContent.DEFAULT_INSTANCE to the superclass.
 */
package com.google.notifications.backend.common.message.data.records;

public final class HeaderContentBuilder extends com.google.ag.bl<HeaderContent, HeaderContentBuilder> implements com.google.ag.dh {
    HeaderContentBuilder() {
        super(HeaderContent.DEFAULT_INSTANCE);
    }
}
