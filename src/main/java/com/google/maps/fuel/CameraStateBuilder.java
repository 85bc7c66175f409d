/*
 * Declares a field-less final type whose protected method a maps operation ids to results: a byte
 * flag, null, a com.google.ag.du built from the default instance, a fresh LayerToggle, a fresh
 * LayerToggleBuilder, the shared default instance, or one parser created on first request. Class
 * initialisation creates defaultInstance and registers it under LayerToggle.class before
 * LayerToggleBuilder's constructor can read it.
 */
package com.google.maps.fuel;

public final class CameraStateBuilder extends com.google.ag.bl<Label, CameraStateBuilder> implements com.google.ag.dh
{
    /**
     * Passes Label.DEFAULT_INSTANCE to com.google.ag.bl; only same-package code can construct one.
     */
    CameraStateBuilder() {
        super(Label.DEFAULT_INSTANCE);
    }
}
