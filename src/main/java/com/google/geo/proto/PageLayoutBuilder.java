/*
 * Builder for PageLayout whose constructor passes PageLayout.DEFAULT_INSTANCE to the superclass.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageLayoutBuilder extends bl<PageLayout, PageLayoutBuilder> implements dh {
    PageLayoutBuilder() {
        super(PageLayout.DEFAULT_INSTANCE);
    }
}
