package com.google.android.apps.gmm.intent.util;

import android.net.Uri;

import com.google.common.c.en;

public final class UrlChecker {
    public static boolean isGoogleMapsUrl(Uri uri, en<String> mapsPathPrefixes, en<String> searchPathPrefixes) {
        String host = uri != null ? uri.getHost() : null;
        String path = uri != null ? uri.getPath() : null;
        // A null URI, host or path is never a match.
        if (host == null || path == null) {
            return false;
        }
        return (host.startsWith("www.google.") && startsWithAny(path, searchPathPrefixes)) || (host.startsWith("maps.google.") && startsWithAny(path, mapsPathPrefixes));
    }

    private static boolean startsWithAny(String str, Iterable<String> iterable) {
        for (String prefix : iterable) {
            if (str.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
