/*
 * Starts from Label.DEFAULT_INSTANCE; Label answers request 5 with a new one.
 */
package com.google.maps.rendering.model;

public final class LabelBuilder extends com.google.ag.bl<Label, LabelBuilder> implements com.google.ag.dh {
    LabelBuilder() {
        super(Label.DEFAULT_INSTANCE);
    }
}
