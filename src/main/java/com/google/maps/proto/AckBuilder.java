/*
 * Builder for Ack, seeded with Ack's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AckBuilder extends bl<Ack, AckBuilder> implements dh {
    AckBuilder() {
        super(Ack.defaultInstance);
    }
}
