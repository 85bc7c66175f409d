/*
 * Answers the ViewState queries for promoted places from two sources: the server parameters, which
 * alone decide isReady and isEnabled, and the NavigationOptions last passed to setData, which
 * drive every other getter. When no options are stored or a field's presence bit is clear, each
 * getter falls back to a fixed default or, for the scale threshold, to the server's default
 * threshold.
 */
package com.google.android.apps.gmm.promotedplaces;

import com.google.android.apps.gmm.display.listeners.ViewState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.fuel.NavigationOptions;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Promoted places settings, read from the options sent with the last response and
 * falling back to the server parameters.
 */
public final class PromotedPlacesConfig implements ViewState {

    /**
     * Null until setData is called and again after setData(null); every options-backed getter then
     * returns its default.
     */
    @Nullable
    private NavigationOptions promotedParams;

    private final ServerParameters netSettings;

    @Inject
    public PromotedPlacesConfig(ServerParameters settings) {
        this.netSettings = settings;
    }

    @Override
    public final void setData(@Nullable NavigationOptions data) {
        this.promotedParams = data;
    }

    /** Whether the server parameters enable the feature. */
    @Override
    public final boolean isReady() {
        return this.netSettings.getPromotedPlacesParameters().enabled;
    }

    @Override
    public final float getScale() {
        NavigationOptions data = this.promotedParams;
        // Bit 1 marks the threshold as sent; if it is sent as 14, 14 is returned, otherwise the
        // server's defaultThreshold applies even when options are stored.
        return (data == null || (data.bitField0 & 1) == 0) ?
                this.netSettings.getPromotedPlacesParameters().defaultThreshold :
                data.threshold;
    }

    /** Seconds after which a request is considered stale. */
    @Override
    public final int getCount() {
        NavigationOptions data = this.promotedParams;
        // Without a sent interval the result is Integer.MAX_VALUE, so the controller's
        // elapsed-seconds checks never find a request stale.
        return (data == null || (data.bitField0 & 2) != 2) ?
                Integer.MAX_VALUE :
                data.refreshIntervalSeconds;
    }

    @Override
    public final boolean isVisible() {
        NavigationOptions data = this.promotedParams;
        return data != null && data.avoidTolls;
    }

    @Override
    public final boolean isEnabled() {
        return this.netSettings.getPromotedPlacesParameters().visible;
    }

    @Override
    public final String getTitle() {
        NavigationOptions data = this.promotedParams;
        return (data == null || (data.bitField0 & 0x10) != 16) ?
                "" :
                data.language;
    }

    @Override
    public final boolean isSelected() {
        NavigationOptions data = this.promotedParams;
        return data != null && data.refreshOnCameraMove;
    }

    @Override
    public final boolean isLoading() {
        NavigationOptions data = this.promotedParams;
        // Unlike the other boolean getters, this one is true when no options are stored.
        return data == null || data.avoidFerries;
    }

    @Override
    public final boolean isFocused() {
        NavigationOptions data = this.promotedParams;
        return data != null && data.debug;
    }
}
