/*
 * Turns the configured server address into a URL.
 */
package com.google.android.apps.gmm.shared.net;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;

public final class ServerUrlProvider {
    @Inject
    public ServerUrlProvider(PreferenceStore preferenceStore) {
    }

    /**
     * An address that does not start with https: only logs a warning and is still returned, while
     * a malformed one surfaces as an unchecked IllegalArgumentException wrapping the
     * MalformedURLException.
     */
    public static URL getServerUrl() {
        String url = AppVersionInfo.serverUrl;
        if (!url.startsWith("https:")) {
            Logger.warn("Gmm server url should start with https.");
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
