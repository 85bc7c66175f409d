/*
 * Builder for PageSize, seeded with PageSize.DEFAULT_INSTANCE via its superclass.
 */
package com.google.geo.proto;

public final class PageSizeBuilder extends com.google.ag.bl<PageSize, PageSizeBuilder> implements com.google.ag.dh {
    PageSizeBuilder() {
        super(PageSize.DEFAULT_INSTANCE);
    }
}
