/*
 * Builder for Trailer, seeded with Trailer's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TrailerBuilder extends bl<Trailer, TrailerBuilder> implements dh {
    TrailerBuilder() {
        super(Trailer.defaultInstance);
    }
}
