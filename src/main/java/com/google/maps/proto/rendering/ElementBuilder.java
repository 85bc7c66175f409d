/*
 * Hands Element.DEFAULT_INSTANCE to bl; Element's request 5 creates it.
 */
package com.google.maps.proto.rendering;

public final class ElementBuilder extends com.google.ag.bl<Element, ElementBuilder> implements com.google.ag.dh {
    ElementBuilder() {
        super(Element.DEFAULT_INSTANCE);
    }
}
