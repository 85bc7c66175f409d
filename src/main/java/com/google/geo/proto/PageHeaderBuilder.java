/*
 * Builder for PageHeader, seeded with PageHeader.DEFAULT_INSTANCE via its superclass.
 */
package com.google.geo.proto;

public final class PageHeaderBuilder extends com.google.ag.bl<PageHeader, PageHeaderBuilder> implements com.google.ag.dh {
    PageHeaderBuilder() {
        super(PageHeader.DEFAULT_INSTANCE);
    }
}
