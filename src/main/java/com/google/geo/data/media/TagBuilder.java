/*
 * Created by case 4 of Tag.a from Tag.DEFAULT_INSTANCE.
 */
package com.google.geo.data.media;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TagBuilder extends bl<Tag, TagBuilder> implements dh {

    TagBuilder() {
        super(Tag.DEFAULT_INSTANCE);
    }
}
