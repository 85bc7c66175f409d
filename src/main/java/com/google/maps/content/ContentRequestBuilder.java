/*
 * Builder for ContentRequest, seeded with ContentRequest.DEFAULT_INSTANCE and created by operation
 * 4 of ContentRequest.a.
 */
package com.google.maps.content;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentRequestBuilder extends bl<ContentRequest, ContentRequestBuilder> implements dh {
    ContentRequestBuilder() {
        super(ContentRequest.DEFAULT_INSTANCE);
    }
}
