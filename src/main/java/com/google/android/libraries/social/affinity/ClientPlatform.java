package com.google.android.libraries.social.affinity;

/** The kind of program a client of the affinity library is. */
public enum ClientPlatform {
    ANDROID_LIB
}
