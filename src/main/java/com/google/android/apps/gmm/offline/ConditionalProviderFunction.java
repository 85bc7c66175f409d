/*
 * Maps a Boolean to an OfflineSettingsSource taken from a provider, or to null.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.storage2.OfflineSettingsSource;
import com.google.common.a.ao;

import javax.inject.Provider;

/**
 * A function which optionally calls a Dagger provider.
 */
public final class ConditionalProviderFunction implements ao {
    private final Provider provider;

    public ConditionalProviderFunction(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object a(Object enumClass) {
        // True calls provider.get() on every call; false returns null without touching the
        // provider; a null argument throws when it is unboxed.
        return ((Boolean) enumClass).booleanValue() ? (OfflineSettingsSource) provider.get() : null;
    }
}
