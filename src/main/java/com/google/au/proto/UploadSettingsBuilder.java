/*
 * Builder whose package-private constructor hands UploadSettings.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.au.proto;

public final class UploadSettingsBuilder extends com.google.ag.bl<UploadSettings, UploadSettingsBuilder> implements com.google.ag.dh {
    UploadSettingsBuilder() {
        super(UploadSettings.DEFAULT_INSTANCE);
    }
}
