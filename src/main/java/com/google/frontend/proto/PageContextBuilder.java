/*
 * Same-package constructor that hands PageContext.DEFAULT_INSTANCE to its base.
 */
package com.google.frontend.proto;

public final class PageContextBuilder extends com.google.ag.bl<PageContext, PageContextBuilder> implements com.google.ag.dh {
    PageContextBuilder() {
        super(PageContext.DEFAULT_INSTANCE);
    }
}
