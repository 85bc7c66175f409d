package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for Text, seeded from Text.DEFAULT_INSTANCE.
 */
public final class TextBuilder extends com.google.ag.bl<Text, TextBuilder> implements com.google.ag.dh {
    TextBuilder() {
        super(Text.DEFAULT_INSTANCE);
    }
}
