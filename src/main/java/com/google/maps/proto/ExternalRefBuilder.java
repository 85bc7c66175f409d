/*
 * Builder for ExternalRef, constructed from ExternalRef's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExternalRefBuilder extends bl<ExternalRef, ExternalRefBuilder> implements dh {
    ExternalRefBuilder() {
        super(ExternalRef.DEFAULT_INSTANCE);
    }
}
