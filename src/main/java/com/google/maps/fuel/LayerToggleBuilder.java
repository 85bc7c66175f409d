package com.google.maps.fuel;

public final class LayerToggleBuilder extends com.google.ag.bl<LayerToggle, LayerToggleBuilder> implements com.google.ag.dh
{
    /**
     * Reading LayerToggle.defaultInstance triggers LayerToggle's class initialisation, which sets
     * that field first.
     */
    LayerToggleBuilder() {
        super(LayerToggle.defaultInstance);
    }
}
