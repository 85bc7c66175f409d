/*
 * Returned by Preference2.a for index 5; its constructor passes Preference2.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PreferenceBuilder extends bl<Preference2, PreferenceBuilder> implements dh {
    PreferenceBuilder() {
        super(Preference2.DEFAULT_INSTANCE);
    }
}
