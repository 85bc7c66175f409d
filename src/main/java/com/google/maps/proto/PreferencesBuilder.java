/*
 * Builder for Preferences2, seeded with Preferences2's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PreferencesBuilder extends bl<Preferences2, PreferencesBuilder> implements dh {
    PreferencesBuilder() {
        super(Preferences2.defaultInstance);
    }
}
