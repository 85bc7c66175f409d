/*
 * Builder whose constructor hands StyleDefinition.DEFAULT_INSTANCE to the superclass as its
 * starting point.
 */
package com.google.maps.model.rendering;

public final class StyleDefinitionBuilder extends com.google.ag.bl<StyleDefinition, StyleDefinitionBuilder> implements com.google.ag.dh {
    StyleDefinitionBuilder() {
        super(StyleDefinition.DEFAULT_INSTANCE);
    }
}
