/*
 * Resolves a country code string through a chain of fallbacks: a stored override preference first,
 * then the telephony network country, then the SIM country, and last the default locale's country.
 */
package com.google.android.apps.gmm.map.component;

import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.map.internal.store.Keyed;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.base.Strings;

import java.util.Locale;

final class CountryCodeProvider implements Keyed {
    private final MapComponentImpl2 owner;

    @Override
    public final String getKey() {
        // The override preference is read only when its setting key reports syncable; otherwise
        // the telephony lookups always run.
        MapComponentImpl2 component = this.owner;
        PreferenceStore preferences = component.dataSource.getTaskScheduler();
        SettingKey settingKey = SettingKey.countryCodeOverride;
        String countryCode;
        if(settingKey.isSyncable()) {
            countryCode = preferences.getString(settingKey.toString(), (String)null);
        } else {
            countryCode = null;
        }

        if(Strings.isNullOrEmpty(countryCode)) {
            TelephonyManager telephonyManager = (TelephonyManager) preferences.context.getSystemService("phone");
            // The value 2 matches TelephonyManager.PHONE_TYPE_CDMA. On a CDMA phone the network
            // country is skipped, and the lookup goes straight to the SIM country.
            int phoneTypeCDMA = 2;
            String candidate;
            if(telephonyManager.getPhoneType() != phoneTypeCDMA) {
                candidate = telephonyManager.getNetworkCountryIso();
            } else {
                candidate = null;
            }

            countryCode = candidate;
            if(Strings.isNullOrEmpty(candidate)) {
                countryCode = telephonyManager.getSimCountryIso();
            }

            candidate = countryCode;
            if(Strings.isNullOrEmpty(countryCode)) {
                // The locale country is the last source and is returned as it is, which can be an
                // empty string when the locale has no country.
                candidate = Locale.getDefault().getCountry();
            }

            countryCode = candidate;
        }

        return countryCode;
    }

    CountryCodeProvider(MapComponentImpl2 owner) {
        this.owner = owner;
    }
}
