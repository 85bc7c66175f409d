/*
 * Declares a class whose only constructor hands GmmDefaultQuery.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmDefaultQueryBuilder extends bl<GmmDefaultQuery, GmmDefaultQueryBuilder> implements dh {
    GmmDefaultQueryBuilder() {
        super(GmmDefaultQuery.DEFAULT_INSTANCE);
    }
}
