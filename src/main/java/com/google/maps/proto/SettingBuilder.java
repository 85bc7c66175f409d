/*
 * Starts from Setting's default instance; package-private, so Setting.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingBuilder extends bl<Setting, SettingBuilder> implements dh {
    SettingBuilder() {
        super(Setting.DEFAULT_INSTANCE);
    }
}
