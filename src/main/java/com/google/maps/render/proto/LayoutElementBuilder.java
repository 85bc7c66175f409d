/*
 * Builder for LayoutElement; construction reads LayoutElement.DEFAULT_INSTANCE and is limited to
 * this package.
 */
package com.google.maps.render.proto;

public final class LayoutElementBuilder extends com.google.ag.bl<LayoutElement, LayoutElementBuilder> implements com.google.ag.dh {
    LayoutElementBuilder() {
        super(LayoutElement.DEFAULT_INSTANCE);
    }
}
