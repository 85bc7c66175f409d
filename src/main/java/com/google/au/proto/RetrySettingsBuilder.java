/*
 * Builder for RetrySettings that starts from RetrySettings.DEFAULT_INSTANCE and can only be
 * created inside this package.
 */
package com.google.au.proto;

public final class RetrySettingsBuilder extends com.google.ag.bl<RetrySettings, RetrySettingsBuilder> implements com.google.ag.dh {
    RetrySettingsBuilder() {
        super(RetrySettings.DEFAULT_INSTANCE);
    }
}
