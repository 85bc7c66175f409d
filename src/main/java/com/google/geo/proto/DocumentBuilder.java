/*
 * Builder for Document, seeded with Document.DEFAULT_INSTANCE and created by Document.a when i is
 * 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DocumentBuilder extends bl<Document, DocumentBuilder> implements dh {
    DocumentBuilder() {
        super(Document.DEFAULT_INSTANCE);
    }
}
