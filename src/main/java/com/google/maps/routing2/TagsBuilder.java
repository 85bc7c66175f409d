package com.google.maps.routing2;

public final class TagsBuilder extends com.google.ag.bl<Tags, TagsBuilder> implements com.google.ag.dh {
    TagsBuilder() {
        super(Tags.DEFAULT_INSTANCE);
    }
}
