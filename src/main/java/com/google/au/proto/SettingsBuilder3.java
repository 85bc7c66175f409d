/*
 * Builder whose package-private constructor passes Settings.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class SettingsBuilder3 extends com.google.ag.bl<Settings, SettingsBuilder3> implements com.google.ag.dh {
    SettingsBuilder3() {
        super(Settings.DEFAULT_INSTANCE);
    }
}
