/*
 * Preference3's bl subclass, constructed from Preference3.DEFAULT_INSTANCE and only from within
 * this package.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class PreferenceBuilder2 extends bl<Preference3, PreferenceBuilder2> implements com.google.ag.dh {
    PreferenceBuilder2() {
        super(Preference3.DEFAULT_INSTANCE);
    }
}
