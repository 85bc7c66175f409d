/*
 * Starts from Envelope4's default instance; package-private, so Envelope4.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeBuilder4 extends bl<Envelope4, EnvelopeBuilder4> implements dh {
    EnvelopeBuilder4() {
        super(Envelope4.DEFAULT_INSTANCE);
    }
}
