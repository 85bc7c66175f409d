package com.google.maps.fuel;

public final class TransitLineBuilder extends com.google.ag.bl<TransitLine, TransitLineBuilder> implements com.google.ag.dh
{
    /**
     * Passes TransitLine.defaultInstance to com.google.ag.bl; TransitLine's method a calls this
     * for id 5.
     */
    TransitLineBuilder() {
        super(TransitLine.defaultInstance);
    }
}
