/*
 * Keeps the dependencies an entry point needs (activity, binder, picker loader, fragment stack and
 * server parameters) together with mutable display state. That state is elevation, visibility, and
 * an optional fragment and view that start unset. isEnabled decides from the server parameters
 * whether the entry point applies.
 */
package com.google.android.apps.gmm.mappointpicker.entrypoint;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.Binder2;
import com.google.protos.maps.config.EntryPointType;

import dagger.b_2;

public final class EntryPointHolder {
    public final BaseFragmentActivity fragmentManager;
    public final Binder2 resources;
    public final b_2<PlacePresenter> picker;
    public final FragmentStack presenter;
    public final ServerParameters settings;
    /**
     * Starts at zero elevation and not visible; these fields are public and mutable, so they can
     * change after construction.
     */
    public float elevation = 0.0f;
    public boolean visible = false;
    @f.a.a_2
    public FragmentCallbacks fragment;
    @f.a.a_2
    public View view;

    public final boolean isEnabled() {
        // The type comes from the enable-feature parameters, and a result of 0 falls back to
        // EntryPointType.DEFAULT. Only ENABLED or ENABLED_ALTERNATE turn the entry point on, so
        // DEFAULT counts as enabled only if it equals one of them.
        int entryPointType =
            EntryPointType.forNumber(this.settings.getEnableFeatureParameters().entryPointType);
        if (entryPointType == 0) {
            entryPointType = EntryPointType.DEFAULT;
        }
        return entryPointType == EntryPointType.ENABLED_ALTERNATE
            || entryPointType == EntryPointType.ENABLED;
    }

    @f.b.a_2
    public EntryPointHolder(BaseFragmentActivity activity,
                            Binder2 binder,
                            b_2<PlacePresenter> pickerLoader,
                            FragmentStack stack,
                            ServerParameters settings) {
        this.fragmentManager = activity;
        this.resources = binder;
        this.picker = pickerLoader;
        this.presenter = stack;
        this.settings = settings;
    }
}
