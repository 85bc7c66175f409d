/*
 * Builder whose package-private constructor seeds it with TransitHeader.DEFAULT_INSTANCE;
 * TransitHeader.a(5, ...) calls it.
 */
package com.google.maps.entity;

public final class TransitHeaderBuilder extends com.google.ag.bl<TransitHeader, TransitHeaderBuilder>
        implements com.google.ag.dh {


    TransitHeaderBuilder() {
        super(TransitHeader.DEFAULT_INSTANCE);
    }
}
