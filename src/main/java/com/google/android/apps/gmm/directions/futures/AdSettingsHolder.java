/*
 * Holds the injected AdsConfig in the public final adSettings field; of the five constructor
 * arguments, only the AdsConfig is kept.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.ad.config.AdsHelper;

import javax.inject.Inject;

import java.util.concurrent.Executor;

public class AdSettingsHolder {
    public final AdsConfig adSettings;

    @Inject
    public AdSettingsHolder(Executor executor, LazyFlag lazyFlag, AdsConfig adsConfig, AdsHelper adsHelper, ResponseCache responseCache) {
        this.adSettings = adsConfig;
    }
}
