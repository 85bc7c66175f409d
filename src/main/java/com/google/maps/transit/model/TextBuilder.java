/*
 * Builds Text values; its package-private constructor starts from Text.DEFAULT_INSTANCE.
 */
package com.google.maps.transit.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextBuilder extends bl<Text, TextBuilder> implements dh {
    TextBuilder() {
        super(Text.DEFAULT_INSTANCE);
    }
}
