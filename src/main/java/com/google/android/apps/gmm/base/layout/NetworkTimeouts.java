/*
 * Classifies the current connection into a NetworkType and reads either its delay or its timeout.
 * The classification checks offline mode and connectivity first, then Wi-Fi, then mobile
 * generation. The raster flag picks which family of types is returned.
 */
package com.google.android.apps.gmm.base.layout;

import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;

import java.util.concurrent.TimeUnit;

/**
 * Computes delay durations based on the current network type.
 */
public final class NetworkTimeouts {
    /**
     * 30,000 ms, added to the timeout unless only the short value is requested.
     */
    private static final long longDelayMillis = TimeUnit.SECONDS.toMillis(30);
    /**
     * 8,000 ms.
     */
    public static final long shortDelayMillis = TimeUnit.SECONDS.toMillis(8);

    private static NetworkType classifyNetwork(PreferenceStore preferenceStore, boolean raster) {
        NetworkType networkType = NetworkType.NO_NETWORK;
        boolean offline = preferenceStore.offlineMode.isEnabled();
        boolean connected = false;
        if (preferenceStore.activeNetworkInfo != null) {
            connected = preferenceStore.activeNetworkInfo.isConnected();
        }
        // Offline mode, a null active network, or a disconnected network all give NO_NETWORK,
        // whatever the raster flag is.
        boolean noNetwork = offline | (!connected);
        if (noNetwork) {
            return NetworkType.NO_NETWORK;
        }
        boolean wifi;
        if (raster) {
            networkType = NetworkType.WIFI_RASTER;
            // Type 1 is ConnectivityManager.TYPE_WIFI. Connectivity is checked again here,
            // alongside the type.
            if (preferenceStore.activeNetworkInfo != null && preferenceStore.activeNetworkInfo.getType() == 1 && preferenceStore.activeNetworkInfo.isConnected()) {
                wifi = true;
            } else {
                wifi = false;
            }
            if (!wifi) {
                // Any non-Wi-Fi connection that both isMobile4G and isMobile3G reject is classed
                // as 2G.
                networkType = preferenceStore.isMobile4G() ? NetworkType.MOBILE_4G_RASTER : preferenceStore.isMobile3G() ? NetworkType.MOBILE_3G_RASTER : NetworkType.MOBILE_2G_RASTER;
            }
        } else {
            networkType = NetworkType.WIFI;
            if (preferenceStore.activeNetworkInfo != null && preferenceStore.activeNetworkInfo.getType() == 1 && preferenceStore.activeNetworkInfo.isConnected()) {
                wifi = true;
            } else {
                wifi = false;
            }
            if (!wifi) {
                // Same fallback order as the raster branch, but it returns the non-raster types.
                networkType = preferenceStore.isMobile4G() ? NetworkType.MOBILE_4G : preferenceStore.isMobile3G() ? NetworkType.MOBILE_3G : NetworkType.MOBILE_2G;
            }
        }
        return networkType;
    }

    public static long getNetworkDelay(PreferenceStore preferenceStore, boolean raster) {
        return classifyNetwork(preferenceStore, raster).delayMillis;
    }

    public static long getAdjustedDelay(PreferenceStore preferenceStore, boolean raster, boolean shortOnly) {
        long timeout = classifyNetwork(preferenceStore, raster).timeoutMillis;
        // For example, a type whose timeoutMillis is 10,000 gives 40,000 when shortOnly is false,
        // and 10,000 when it is true.
        return shortOnly ? timeout : timeout + longDelayMillis;
    }
}
