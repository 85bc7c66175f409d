/*
 * Builder for Transit messages that starts from Transit.DEFAULT_INSTANCE; package-private
 * constructor.
 */
package com.google.maps.route2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitBuilder extends bl<Transit, TransitBuilder> implements dh {
    TransitBuilder() {
        super(Transit.DEFAULT_INSTANCE);
    }
}
