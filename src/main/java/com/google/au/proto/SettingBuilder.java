/*
 * Builder for Setting, made by request 5 with Setting.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SettingBuilder extends com.google.ag.bl<Setting, SettingBuilder> implements com.google.ag.dh
{
    SettingBuilder() {
        super(Setting.DEFAULT_INSTANCE);
    }
}
