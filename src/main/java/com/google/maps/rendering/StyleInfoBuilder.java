/*
 * Builder for StyleInfo on base bn, starting from StyleInfo.DEFAULT_INSTANCE and returned by
 * StyleInfo's dispatch.
 */
package com.google.maps.rendering;

import com.google.ag.bn;
import com.google.ag.dh;

public final class StyleInfoBuilder extends bn<StyleInfo, StyleInfoBuilder> implements dh {
    StyleInfoBuilder() {
        super(StyleInfo.DEFAULT_INSTANCE);
    }
}
