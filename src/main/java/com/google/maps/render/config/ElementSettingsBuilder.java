/*
 * Builder for ElementSettings, seeded with ElementSettings.DEFAULT_INSTANCE and constructible only
 * from this package.
 */
package com.google.maps.render.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ElementSettingsBuilder extends bl<ElementSettings, ElementSettingsBuilder> implements dh {
    ElementSettingsBuilder() {
        super(ElementSettings.DEFAULT_INSTANCE);
    }
}
