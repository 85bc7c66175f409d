/*
 * Builder for StyleData, passing StyleData.DEFAULT_INSTANCE to the bl superclass constructor.
 */
package com.google.maps.proto.model;

public final class StyleDataBuilder extends com.google.ag.bl<StyleData, StyleDataBuilder> implements com.google.ag.dh {
    StyleDataBuilder() {
        super(StyleData.DEFAULT_INSTANCE);
    }
}
