/*
 * Subclass of com.google.ag.bl whose only constructor passes TileParams.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.au.proto;

public final class TileParamsBuilder extends com.google.ag.bl<TileParams, TileParamsBuilder> implements com.google.ag.dh {
    TileParamsBuilder() {
        super(TileParams.DEFAULT_INSTANCE);
    }
}
