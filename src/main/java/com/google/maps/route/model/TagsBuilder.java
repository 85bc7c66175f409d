/*
 * Gives bl Tags.DEFAULT_INSTANCE; Tags's a(5) creates these.
 */
package com.google.maps.route.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TagsBuilder extends bl<Tags, TagsBuilder> implements dh {
    TagsBuilder() {
        super(Tags.DEFAULT_INSTANCE);
    }
}
