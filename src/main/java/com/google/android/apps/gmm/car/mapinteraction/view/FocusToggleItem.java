/*
 * Holds the state of a focusable toggle: visible comes from the constructor, focused is written by
 * its FocusToggleListener, and selected is written by FocusToggleStateBinding from navigation mode
 * events. The holder and listener are created with the item and point back to it.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

import com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel;
import com.google.android.apps.gmm.shared.events.EventBus;

public final class FocusToggleItem implements FocusToggleModel {
    public final EventBus bus;
    @f.a.a_2
    public FocusToggleCallback callback;
    /**
     * Updated by FocusToggleListener on every focus change; selected starts false until an event
     * sets it.
     */
    public boolean focused;
    public boolean selected;
    public boolean visible;
    public final FocusToggleHolder holder = new FocusToggleHolder(this);
    private final View.OnFocusChangeListener focusListener = new FocusToggleListener(this);

    public FocusToggleItem(EventBus bus, boolean visible) {
        this.bus = bus;
        this.visible = visible;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel
    public final Boolean getVisible() {
        return Boolean.valueOf(this.visible);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel
    public final Boolean getSelected() {
        return Boolean.valueOf(this.selected);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }
}
