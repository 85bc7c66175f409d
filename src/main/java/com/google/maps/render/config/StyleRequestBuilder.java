/*
 * Builder for StyleRequest, seeded with StyleRequest.DEFAULT_INSTANCE; creatable only within this
 * package.
 */
package com.google.maps.render.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StyleRequestBuilder extends bl<StyleRequest, StyleRequestBuilder> implements dh {
    StyleRequestBuilder() {
        super(StyleRequest.DEFAULT_INSTANCE);
    }
}
