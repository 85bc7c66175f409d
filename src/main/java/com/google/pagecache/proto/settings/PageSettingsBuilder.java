/*
 * A package-private builder for PageSettings, seeded with PageSettings.DEFAULT_INSTANCE;
 * PageSettings.a creates one when actionType is 5.
 */
package com.google.pagecache.proto.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageSettingsBuilder extends bl<PageSettings, PageSettingsBuilder> implements dh {
    PageSettingsBuilder() {
        super(PageSettings.DEFAULT_INSTANCE);
    }
}
