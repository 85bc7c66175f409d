/*
 * Builder type for NamedValue, seeded with NamedValue's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class NamedValueBuilder extends com.google.ag.bl<NamedValue, NamedValueBuilder> implements dh {
    NamedValueBuilder() {
        super(NamedValue.DEFAULT_INSTANCE);
    }
}
