/*
 * Passes PageStyle's default instance to the bl superclass constructor.
 */
package com.google.maps.model.geo.lists;

public final class PageStyleBuilder extends com.google.ag.bl<PageStyle, PageStyleBuilder> implements com.google.ag.dh {
    PageStyleBuilder() {
        super(PageStyle.DEFAULT_INSTANCE);
    }
}
