/*
 * Extends bl from ToggleSetting.DEFAULT_INSTANCE; made by case 4 of ToggleSetting.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ToggleSettingBuilder extends bl<ToggleSetting, ToggleSettingBuilder> implements dh {
    ToggleSettingBuilder() {
        super(ToggleSetting.DEFAULT_INSTANCE);
    }
}
