/*
 * Builder for Offering, seeded with Offering.defaultInstance; operation 4 of Offering.a creates
 * it.
 */
package com.google.maps.offering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingBuilder extends bl<Offering, OfferingBuilder> implements dh {
    OfferingBuilder() {
        super(Offering.defaultInstance);
    }
}
