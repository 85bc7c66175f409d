package com.google.maps.fuel;

public final class TransitStopCollectionBuilder extends com.google.ag.bl<TransitStopCollection, TransitStopCollectionBuilder> implements com.google.ag.dh
{
    /**
     * Passes TransitStopCollection.defaultInstance to com.google.ag.bl; package-private, so
     * same-package code such as TransitStopCollection creates it for id 5.
     */
    TransitStopCollectionBuilder() {
        super(TransitStopCollection.defaultInstance);
    }
}
