/*
 * Builder for Ack, constructed from Ack.DEFAULT_INSTANCE and creatable only inside this package.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AckBuilder extends bl<Ack, AckBuilder> implements dh {
    AckBuilder() {
        super(Ack.DEFAULT_INSTANCE);
    }
}
