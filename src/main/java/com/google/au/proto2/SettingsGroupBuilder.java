/*
 * Extends bl from SettingsGroup.DEFAULT_INSTANCE; made by case 4 of SettingsGroup.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsGroupBuilder extends bl<SettingsGroup, SettingsGroupBuilder> implements dh {
    SettingsGroupBuilder() {
        super(SettingsGroup.DEFAULT_INSTANCE);
    }
}
