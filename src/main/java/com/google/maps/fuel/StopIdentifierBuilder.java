package com.google.maps.fuel;

public final class StopIdentifierBuilder extends com.google.ag.bl<StopIdentifier, StopIdentifierBuilder> implements com.google.ag.dh
{
    /**
     * Passes StopIdentifier.defaultInstance to com.google.ag.bl; package-private, so
     * StopIdentifier creates instances.
     */
    StopIdentifierBuilder() {
        super(StopIdentifier.defaultInstance);
    }
}
