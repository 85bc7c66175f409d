/*
 * Opens the sharing screen for a list when clicked. After the started, connectivity and sign-in
 * checks pass, it wraps the list in a ResultCallback stored in a Bundle under "arg_my_maps_map",
 * hands that Bundle to a new SharingFragment and shows it through the host activity.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.SharingFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class ShareSheetClickListener implements View.OnClickListener {
    private final ListActionsPresenter controller;
    private final PlaceList2 list;

    ShareSheetClickListener(ListActionsPresenter controller, PlaceList2 list) {
        this.controller = controller;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ListActionsPresenter controllerCopy = controller;
        PlaceList2 listCopy = list;
        if (!controllerCopy.fragment.started) return;
        // No extra error is needed here, since checkOnlineOrShowError has already queued the
        // offline toast.
        if (!controllerCopy.shareHelper.checkOnlineOrShowError()) return;
        // When isSignedIn returns true the sharing screen is not opened; only the
        // sharing-not-supported toast is shown.
        if (controllerCopy.isSignedIn()) {
            controllerCopy.showSharingNotSupportedToast();
            return;
        }
        BaseFragmentActivity fragment = controllerCopy.fragment;
        ClockProvider eventLogger = controllerCopy.eventLogger;
        ResultCallback resultCallback = new ResultCallback<>(null, listCopy, true, true);
        SharingFragment sharingFragment = new SharingFragment();
        Bundle bundle = new Bundle();
        eventLogger.writeToBundle(bundle, "arg_my_maps_map", resultCallback);
        sharingFragment.f(bundle);
        fragment.showFragment(sharingFragment, sharingFragment.I());
    }
}
