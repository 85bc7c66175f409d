/*
 * Implements the entry point view model. The label depends on the server-configured entry point
 * type. Launching builds picker arguments from fixed strings and logging types, creates the map
 * point picker fragment, attaches the optional callbacks and shows the fragment through the
 * activity.
 */
package com.google.android.apps.gmm.mappointpicker.entrypoint.viewmodelimpl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mappointpicker.entrypoint.viewmodel.EntryPointContent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.aq;
import com.google.protos.maps.config.EntryPointType;

public final class EntryPointPresenter implements EntryPointContent {
    private final BaseFragmentActivity activity;
    @f.a.a_2
    private final FragmentCallbacks fragment;
    private final ServerParameters settings;

    @Override
    public final CharSequence getLabel() {
        // Uses the same lookup as EntryPointHolder.isEnabled, where a 0 result falls back to
        // EntryPointType.DEFAULT. Only type 3 selects the see-what's-here wording. Every other
        // value, including DEFAULT unless it is 3, gets the choose-a-place wording.
        int entryPointType =
            EntryPointType.forNumber(this.settings.getEnableFeatureParameters().entryPointType);
        if (entryPointType == 0) {
            entryPointType = EntryPointType.DEFAULT;
        }
        switch (entryPointType) {
        case 3:
            return this.activity.getString(R.string.SEE_WHATS_HERE_ENTRYPOINT);
        default:
            return this.activity.getString(R.string.CHOOSE_A_PLACE_ENTRYPOINT);
        }
    }

    @Override
    public final DefaultInstanceHolder launchPicker() {
        PickerArgs pickerArgs = 
            PickerArgs.builder()
            .setTitle(this.activity.getString(R.string.CHOOSE_ON_MAP_TITLE))
            .setSubtitle(this.activity.getString(R.string.CHOOSE_A_PLACE_SUBTITLE))
            .setPageVe(aq.mm)
            .setConfirmVe(aq.mn)
            .setCancelVe(aq.mo)
            .build();
        // Callbacks are attached before showFragment so the picker already has them when it is
        // shown. The fragment field may be unset and is passed through as is.
        MapPointPickerFragment2 picker = MapPointPickerFragment2.newInstance(pickerArgs);
        picker.setCallbacks(this.fragment);
        this.activity.showFragment(picker, picker.getDisplayMode());
        return DefaultInstanceHolder.INSTANCE;
    }

    public EntryPointPresenter(BaseFragmentActivity activity,
                               @f.a.a_2 FragmentCallbacks fragment,
                               ServerParameters settings) {
        this.activity = activity;
        this.fragment = fragment;
        this.settings = settings;
    }
}
