/*
 * Builder for Departure that starts from Departure's shared default instance; only this package
 * can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DepartureBuilder extends bl<Departure, DepartureBuilder> implements dh {
    DepartureBuilder() {
        super(Departure.defaultInstance);
    }
}
