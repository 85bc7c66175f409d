package com.google.maps.style.label;

/**
 * Building one reads LabelElement.DEFAULT_INSTANCE, so LabelElement is initialized before bl gets
 * it.
 */
public final class LabelElementBuilder extends com.google.ag.bl<LabelElement, LabelElementBuilder> implements com.google.ag.dh {
    LabelElementBuilder() {
        super(LabelElement.DEFAULT_INSTANCE);
    }
}
