package com.google.maps.fuel;

public final class TransitSnapshotBuilder extends com.google.ag.bl<TransitSnapshot, TransitSnapshotBuilder> implements com.google.ag.dh
{
    /**
     * Passes TransitSnapshot.defaultInstance to com.google.ag.bl; package-private, so same-package
     * code such as TransitSnapshot creates it.
     */
    TransitSnapshotBuilder() {
        super(TransitSnapshot.defaultInstance);
    }
}
