/*
 * Builder for StyleSpec whose constructor passes StyleSpec.DEFAULT_INSTANCE upward.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StyleSpecBuilder extends bl<StyleSpec, StyleSpecBuilder> implements dh {
    StyleSpecBuilder() {
        super(StyleSpec.DEFAULT_INSTANCE);
    }
}
