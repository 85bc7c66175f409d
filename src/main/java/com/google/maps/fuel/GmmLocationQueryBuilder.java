/*
 * Declares a class whose package-private constructor passes GmmLocationQuery.DEFAULT_INSTANCE up
 * to the bl constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmLocationQueryBuilder extends bl<GmmLocationQuery, GmmLocationQueryBuilder> implements dh {
    GmmLocationQueryBuilder() {
        super(GmmLocationQuery.DEFAULT_INSTANCE);
    }
}
