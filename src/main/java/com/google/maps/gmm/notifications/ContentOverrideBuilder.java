/*
 * Builder for ContentOverride that starts from ContentOverride.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.notifications;

public final class ContentOverrideBuilder extends com.google.ag.bl<ContentOverride, ContentOverrideBuilder> implements com.google.ag.dh {
    ContentOverrideBuilder() {
        super(ContentOverride.DEFAULT_INSTANCE);
    }
}
