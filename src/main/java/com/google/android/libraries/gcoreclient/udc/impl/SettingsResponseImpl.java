/*
 * Adapts a UdcCacheResponse to ConsentSettingsResponse. Presence is judged only by whether the
 * response's settings list is null. getSettings builds a new list of SettingImpl wrappers on every
 * call.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.udc.UdcCacheResponse;
import com.google.android.libraries.gcoreclient.udc.ConsentSetting;
import com.google.android.libraries.gcoreclient.udc.ConsentSettingsResponse;

import java.util.ArrayList;
import java.util.List;

public final class SettingsResponseImpl implements ConsentSettingsResponse {
    private final UdcCacheResponse response;

    public SettingsResponseImpl(UdcCacheResponse response) {
        this.response = response;
    }

    @Override
    public boolean hasSettings() {
        // An empty but non-null list still counts as having settings.
        return this.response.a != null;
    }

    @Override
    public List<ConsentSetting> getSettings() {
        List<ConsentSetting> settingsList = null;
        List<UdcCacheResponse.UdcSetting> udcCacheResponseUdcSettingList = this.response.a;

        // A null list gives null, not an empty list. With three settings, the method returns a new
        // list of three wrappers in the same order.
        if (udcCacheResponseUdcSettingList != null) {

            settingsList = new ArrayList<>(udcCacheResponseUdcSettingList.size());
            for (UdcCacheResponse.UdcSetting udcCacheResponseUdcSetting : udcCacheResponseUdcSettingList) {
                settingsList.add(new SettingImpl(udcCacheResponseUdcSetting));
            }
        }
        return settingsList;
    }
}
