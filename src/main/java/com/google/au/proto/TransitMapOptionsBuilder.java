/*
 * Seeds bl with TransitMapOptions.DEFAULT_INSTANCE; TransitMapOptions' case 4 creates it through
 * the package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitMapOptionsBuilder extends bl<TransitMapOptions, TransitMapOptionsBuilder> implements dh {

    TransitMapOptionsBuilder() {
        super(TransitMapOptions.DEFAULT_INSTANCE);
    }
}
