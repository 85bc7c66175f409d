/*
 * Package-private builder, created by Envelope3.a selector 5, that starts from the shared default
 * Envelope3.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Envelope messages.
 */
public final class EnvelopeBuilder3 extends bl<Envelope3, EnvelopeBuilder3> implements dh {
    EnvelopeBuilder3() {
        super(Envelope3.DEFAULT_INSTANCE);
    }

}
