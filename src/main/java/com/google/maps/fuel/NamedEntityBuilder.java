/*
 * Subclass of bl over NamedEntity, constructed from NamedEntity.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class NamedEntityBuilder extends bl<NamedEntity, NamedEntityBuilder> implements com.google.ag.dh {
    NamedEntityBuilder() {
        super(NamedEntity.DEFAULT_INSTANCE);
    }
}
