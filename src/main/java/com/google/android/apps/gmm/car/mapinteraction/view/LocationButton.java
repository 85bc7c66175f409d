/*
 * Backs the my-location button. LocationStateBinding flips active when the map's tracking mode
 * turns on or off, which picks the icon variant. Pressing the button first tells the optional
 * callback it is deactivated and then asks the location service to show the current location.
 * Focus changes go only to the callback.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.graphics.PorterDuff;
import android.view.View;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.location.api.LocationService;
import com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class LocationButton implements IconToggleModel {
    public final EventBus bus;
    @f.a.a_2
    public LocationButtonCallback callback;
    private final LocationService locationService;
    public boolean selected;
    public final boolean visible;
    public final LocationButtonHolder holder = new LocationButtonHolder(this);
    /**
     * Starts false and is written by LocationStateBinding; it picks the icon variant in getIcon.
     */
    public boolean active = false;
    private final View.OnFocusChangeListener focusListener = new LocationFocusListener(this);

    public LocationButton(EventBus bus, LocationService locationService, boolean visible) {
        this.bus = bus;
        this.locationService = locationService;
        this.visible = visible;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel
    public final Boolean getVisible() {
        return Boolean.valueOf(this.visible);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel
    public final Boolean getSelected() {
        return Boolean.valueOf(this.selected);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel
    public final DrawableValue getIcon() {
        // Active uses the focusable day/night icon with four colors; inactive pairs two SRC_IN
        // tints of the same drawable as the day and night images.
        return this.active ? CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_mylocation, -13408298, -12417548, -14002490, -1118482) : new DayNightDrawable(AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_mylocation, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN), AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_mylocation, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN));
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel
    public final DefaultInstanceHolder getAction() {
        // The callback is notified before showMyLocation runs; with no callback the location
        // request still happens.
        if (this.callback != null) {
            this.callback.onDeactivated();
        }
        this.locationService.showMyLocation();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }
}
