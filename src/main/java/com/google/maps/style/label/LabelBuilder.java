package com.google.maps.style.label;

/**
 * Its constructor hands Label.DEFAULT_INSTANCE to bn, which first runs Label's static block.
 */
public final class LabelBuilder extends com.google.ag.bn<Label, LabelBuilder> implements com.google.ag.dh {
    LabelBuilder() {
        super(Label.DEFAULT_INSTANCE);
    }
}
