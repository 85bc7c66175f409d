/*
 * Passes ContentSection.DEFAULT_INSTANCE to its superclass; only this package can construct it.
 */
package com.google.proto.payloads.content;

public final class ContentSectionBuilder extends com.google.ag.bl<ContentSection, ContentSectionBuilder> implements com.google.ag.dh {
    ContentSectionBuilder() {
        super(ContentSection.DEFAULT_INSTANCE);
    }
}
