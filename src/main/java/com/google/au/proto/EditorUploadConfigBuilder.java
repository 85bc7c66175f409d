/*
 * Package-private constructor hands EditorUploadConfig.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass.
 */
package com.google.au.proto;

public final class EditorUploadConfigBuilder extends com.google.ag.bl<EditorUploadConfig, EditorUploadConfigBuilder> implements com.google.ag.dh {
    EditorUploadConfigBuilder() {
        super(EditorUploadConfig.DEFAULT_INSTANCE);
    }
}
