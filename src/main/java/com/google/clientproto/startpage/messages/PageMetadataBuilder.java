/*
 * Builder type for PageMetadata; its constructor passes PageMetadata.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.clientproto.startpage.messages;

public final class PageMetadataBuilder extends com.google.ag.bl<PageMetadata, PageMetadataBuilder> implements com.google.ag.dh {
    PageMetadataBuilder() {
        super(PageMetadata.DEFAULT_INSTANCE);
    }
}
