/*
 * Builder seeded with DocumentHeader.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.geo.proto;

public final class DocumentHeaderBuilder extends com.google.ag.bl<DocumentHeader, DocumentHeaderBuilder> implements com.google.ag.dh {
    DocumentHeaderBuilder() {
        super(DocumentHeader.DEFAULT_INSTANCE);
    }
}
