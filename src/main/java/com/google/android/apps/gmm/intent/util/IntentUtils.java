package com.google.android.apps.gmm.intent.util;

import android.content.Intent;

import javax.annotation.Nullable;

/** Reads the parts of an incoming intent that the intent handlers act on. */
public final class IntentUtils {

    private IntentUtils() {}

    /** The intent's data URI as a string, or null when it has none. */
    @Nullable
    public static String getDataString(Intent intent) {
        return intent.getDataString();
    }
}
