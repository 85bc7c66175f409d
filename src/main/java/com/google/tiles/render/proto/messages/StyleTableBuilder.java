/*
 * Package-private; StyleTable.a() request 5 builds it over StyleTable.DEFAULT_INSTANCE.
 */
package com.google.tiles.render.proto.messages;

public final class StyleTableBuilder extends com.google.ag.bl<StyleTable, StyleTableBuilder> implements com.google.ag.dh {
    StyleTableBuilder() {
        super(StyleTable.DEFAULT_INSTANCE);
    }
}
