/*
 * Builder for PageSpec, seeded with PageSpec.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.gmm.proto.api;

public final class PageSpecBuilder extends com.google.ag.bl<PageSpec, PageSpecBuilder> implements com.google.ag.dh {
    PageSpecBuilder() {
        super(PageSpec.DEFAULT_INSTANCE);
    }
}
