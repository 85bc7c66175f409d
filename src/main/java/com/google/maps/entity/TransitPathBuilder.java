/*
 * Package-private builder seeded with TransitPath.DEFAULT_INSTANCE and created by TransitPath.a(5,
 * ...).
 */
package com.google.maps.entity;

public final class TransitPathBuilder extends com.google.ag.bl<TransitPath, TransitPathBuilder>
        implements com.google.ag.dh {


    TransitPathBuilder() {
        super(TransitPath.DEFAULT_INSTANCE);
    }
}
