/*
 * Builder for FlightOptions starting from FlightOptions.DEFAULT_INSTANCE, with a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlightOptionsBuilder
extends bl<FlightOptions, FlightOptionsBuilder>
implements dh {
    FlightOptionsBuilder() {
        super(FlightOptions.DEFAULT_INSTANCE);
    }
}
