/*
 * Builder for BackoffSettings; hands BackoffSettings.DEFAULT_INSTANCE to bl and is made by request
 * 5.
 */
package com.google.au.proto;

public final class BackoffSettingsBuilder extends com.google.ag.bl<BackoffSettings, BackoffSettingsBuilder> implements com.google.ag.dh {
    BackoffSettingsBuilder() {
        super(BackoffSettings.DEFAULT_INSTANCE);
    }
}
