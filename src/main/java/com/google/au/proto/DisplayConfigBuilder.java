/*
 * Package-private constructor seeds the com.google.ag.bl superclass with
 * DisplayConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class DisplayConfigBuilder extends com.google.ag.bl<DisplayConfig, DisplayConfigBuilder> implements com.google.ag.dh {
    DisplayConfigBuilder() {
        super(DisplayConfig.DEFAULT_INSTANCE);
    }
}
