/*
 * Builder for ContentSettings, seeded with ContentSettings.DEFAULT_INSTANCE and created by
 * operation 4 of ContentSettings.a.
 */
package com.google.maps.content;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentSettingsBuilder extends bl<ContentSettings, ContentSettingsBuilder> implements dh {
    ContentSettingsBuilder() {
        super(ContentSettings.DEFAULT_INSTANCE);
    }
}
