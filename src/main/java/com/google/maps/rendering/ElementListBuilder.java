/*
 * ElementList's request 5 creates these, seeding bl with ElementList.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class ElementListBuilder extends com.google.ag.bl<ElementList, ElementListBuilder> implements com.google.ag.dh {
    ElementListBuilder() {
        super(ElementList.DEFAULT_INSTANCE);
    }
}
