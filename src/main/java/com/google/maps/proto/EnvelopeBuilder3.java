/*
 * Builder for Envelope3 whose package-private constructor passes Envelope3.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeBuilder3 extends bl<Envelope3, EnvelopeBuilder3> implements dh {
    EnvelopeBuilder3() {
        super(Envelope3.DEFAULT_INSTANCE);
    }
}
