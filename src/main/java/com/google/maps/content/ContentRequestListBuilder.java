/*
 * Builder for ContentRequestList, seeded with ContentRequestList.DEFAULT_INSTANCE and created by
 * operation 4 of ContentRequestList.a.
 */
package com.google.maps.content;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentRequestListBuilder extends bl<ContentRequestList, ContentRequestListBuilder> implements dh {
    ContentRequestListBuilder() {
        super(ContentRequestList.DEFAULT_INSTANCE);
    }
}
