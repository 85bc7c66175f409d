/*
 * Builder whose package-private constructor starts from SnippetFormat's shared default instance.
 */
package com.google.maps.fuel;

public final class SnippetFormatBuilder extends com.google.ag.bl<SnippetFormat, SnippetFormatBuilder> implements com.google.ag.dh {
    SnippetFormatBuilder() {
        super(SnippetFormat.DEFAULT_INSTANCE);
    }
}
