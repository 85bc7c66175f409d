/*
 * Starts each TextElement builder from TextElement.DEFAULT_INSTANCE; reading that field first runs
 * TextElement's static block.
 */
package com.google.maps.model.label;

public final class TextElementBuilder extends com.google.ag.bl<TextElement, TextElementBuilder> implements com.google.ag.dh {
    TextElementBuilder() {
        super(TextElement.DEFAULT_INSTANCE);
    }
}
