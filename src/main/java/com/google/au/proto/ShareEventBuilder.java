/*
 * Builds ShareEvent messages, starting the superclass from ShareEvent.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ShareEventBuilder extends com.google.ag.bl<ShareEvent, ShareEventBuilder> implements com.google.ag.dh {
    ShareEventBuilder() {
        super(ShareEvent.DEFAULT_INSTANCE);
    }
}
