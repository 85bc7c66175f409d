/*
 * Exposes one UdcSetting as a ConsentSetting, reading its two int fields on each call without
 * copying them.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.udc.UdcCacheResponse;
import com.google.android.libraries.gcoreclient.udc.ConsentSetting;

public final class SettingImpl implements ConsentSetting {
    private final UdcCacheResponse.UdcSetting setting;

    public SettingImpl(UdcCacheResponse.UdcSetting setting) {
        this.setting = setting;
    }

    @Override
    public int getType() {
        return this.setting.a;
    }

    @Override
    public int getState() {
        return this.setting.b;
    }
}
