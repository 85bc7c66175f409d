/*
 * Builder for Payload, started from the shared default instance through a package-private
 * constructor.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PayloadBuilder extends bl<Payload, PayloadBuilder> implements dh {

    PayloadBuilder() {
        super(Payload.defaultInstance);
    }
}
