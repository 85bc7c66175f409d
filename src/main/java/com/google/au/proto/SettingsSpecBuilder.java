/*
 * Builder whose package-private constructor hands SettingsSpec.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

public final class SettingsSpecBuilder extends com.google.ag.bl<SettingsSpec, SettingsSpecBuilder> implements com.google.ag.dh {
    SettingsSpecBuilder() {
        super(SettingsSpec.DEFAULT_INSTANCE);
    }
}
