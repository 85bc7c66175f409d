/*
 * Builder for Preference4, started from Preference4.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PreferenceBuilder3 extends bl<Preference4, PreferenceBuilder3> implements dh {
    PreferenceBuilder3() {
        super(Preference4.DEFAULT_INSTANCE);
    }
}
