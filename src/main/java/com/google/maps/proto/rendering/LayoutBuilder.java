/*
 * Hands Layout.DEFAULT_INSTANCE to bl; Layout's request 5 creates it.
 */
package com.google.maps.proto.rendering;

public final class LayoutBuilder extends com.google.ag.bl<Layout, LayoutBuilder> implements com.google.ag.dh {
    LayoutBuilder() {
        super(Layout.DEFAULT_INSTANCE);
    }
}
