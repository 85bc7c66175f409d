/*
 * Passes EditorDisplayConfig.DEFAULT_INSTANCE to its com.google.ag.bl superclass and declares
 * nothing else.
 */
package com.google.au.proto;

public final class EditorDisplayConfigBuilder extends com.google.ag.bl<EditorDisplayConfig, EditorDisplayConfigBuilder> implements com.google.ag.dh {
    EditorDisplayConfigBuilder() {
        super(EditorDisplayConfig.DEFAULT_INSTANCE);
    }
}
