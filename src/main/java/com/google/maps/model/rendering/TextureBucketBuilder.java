/*
 * Builder seeded with TextureBucket.DEFAULT_INSTANCE; only code in this package can construct it.
 */
package com.google.maps.model.rendering;

public final class TextureBucketBuilder extends com.google.ag.bl<TextureBucket, TextureBucketBuilder> implements com.google.ag.dh {
    TextureBucketBuilder() {
        super(TextureBucket.DEFAULT_INSTANCE);
    }
}
