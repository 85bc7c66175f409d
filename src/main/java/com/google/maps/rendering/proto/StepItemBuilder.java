/*
 * Seeds its bl superclass with StepItem.DEFAULT_INSTANCE; StepItem's case 4 is what creates one.
 */
package com.google.maps.rendering.proto;

public final class StepItemBuilder extends com.google.ag.bl<StepItem, StepItemBuilder> implements com.google.ag.dh {
    StepItemBuilder() {
        super(StepItem.DEFAULT_INSTANCE);
    }
}
