package com.google.maps.style.label;

/**
 * Passing LabelElementGroup.DEFAULT_INSTANCE to bl forces LabelElementGroup's static block to run
 * first.
 */
public final class LabelElementGroupBuilder extends com.google.ag.bl<LabelElementGroup, LabelElementGroupBuilder> implements com.google.ag.dh {
    LabelElementGroupBuilder() {
        super(LabelElementGroup.DEFAULT_INSTANCE);
    }
}
