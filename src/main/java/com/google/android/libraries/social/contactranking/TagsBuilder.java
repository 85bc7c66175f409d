/*
 * Builder for Tags, seeded with Tags.DEFAULT_INSTANCE through its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class TagsBuilder extends com.google.ag.bl<Tags, TagsBuilder> implements dh {
    TagsBuilder() {
        super(Tags.DEFAULT_INSTANCE);
    }
}
