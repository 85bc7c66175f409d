/*
 * Builder for ContentLabel, seeded with ContentLabel.DEFAULT_INSTANCE; operation 4 of
 * ContentLabel.a creates it.
 */
package com.google.maps.content;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentLabelBuilder extends bl<ContentLabel, ContentLabelBuilder> implements dh {
    ContentLabelBuilder() {
        super(ContentLabel.DEFAULT_INSTANCE);
    }
}
