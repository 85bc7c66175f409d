/*
 * Builder seeded with TextStyle.DEFAULT_INSTANCE; case 4 of TextStyle.a constructs it.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextStyleBuilder extends bl<TextStyle, TextStyleBuilder> implements dh {
    TextStyleBuilder() {
        super(TextStyle.DEFAULT_INSTANCE);
    }
}
