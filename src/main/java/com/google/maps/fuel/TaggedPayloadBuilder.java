/*
 * Made by case 4 of TaggedPayload.a; its constructor passes TaggedPayload.DEFAULT_INSTANCE to the
 * bl superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TaggedPayloadBuilder extends bl<TaggedPayload, TaggedPayloadBuilder> implements dh {
    TaggedPayloadBuilder() {
        super(TaggedPayload.DEFAULT_INSTANCE);
    }
}
