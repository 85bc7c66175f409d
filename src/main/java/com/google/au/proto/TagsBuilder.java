/*
 * Builder for Tags, started from the shared DEFAULT_INSTANCE; Tags' dispatcher creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TagsBuilder extends bl<Tags, TagsBuilder> implements dh {
    TagsBuilder() {
        super(Tags.DEFAULT_INSTANCE);
    }
}
