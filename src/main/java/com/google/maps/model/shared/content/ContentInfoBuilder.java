/*
 * Builder whose constructor passes ContentInfo's default instance to the bl base class.
 */
package com.google.maps.model.shared.content;

public final class ContentInfoBuilder extends com.google.ag.bl<ContentInfo, ContentInfoBuilder> implements com.google.ag.dh {
    ContentInfoBuilder() {
        super(ContentInfo.DEFAULT_INSTANCE);
    }
}
